package com.jalnerex.feedback_message.view;

/**
 * 反馈消息
 */
public interface IFeedbcakMessageView {
}
