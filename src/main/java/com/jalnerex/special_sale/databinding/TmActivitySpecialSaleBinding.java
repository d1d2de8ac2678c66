package com.jalnerex.special_sale.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for tm_activity_special_sale: one field per view the code reaches, named after its id in camel case.
 */
public abstract class TmActivitySpecialSaleBinding extends ViewDataBinding {
  protected TmActivitySpecialSaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
