package com.ralronex.wujiaxinli.module.mainhome.bean;

import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;

/**
 * The home page's listener filters (sort, gender, price and the field tags): the same choices as
 * the teacher list's FilterCondition.
 */
public class HomeTeacherTags extends FilterCondition {
}
