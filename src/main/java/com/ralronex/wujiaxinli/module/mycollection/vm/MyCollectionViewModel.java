/*
 * View model with no members of its own, typed to CollectionTabBean items and relying entirely on
 * BaseViewModel.
 */
package com.ralronex.wujiaxinli.module.mycollection.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;

public class MyCollectionViewModel extends BaseViewModel<CollectionTabBean> {
}
