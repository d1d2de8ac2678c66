package com.jalnerex.base.core.mvvm;

/**
 * 数据仓库抽象类
 */
public interface IBaseRepository {

}
