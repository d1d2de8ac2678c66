/*
 * Declares the one callback a view model uses to close this view's refresh.
 */
package com.jalnerex.recommend.view;

public interface IIndexRecommendView{
    
    void closeRefresh(boolean isAll);

}
