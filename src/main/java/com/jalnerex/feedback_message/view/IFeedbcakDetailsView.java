package com.jalnerex.feedback_message.view;

/**
 * 反馈详情
 */
public interface IFeedbcakDetailsView {

}
