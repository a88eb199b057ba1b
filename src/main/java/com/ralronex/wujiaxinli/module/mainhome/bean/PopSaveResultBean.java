package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

/**
 * The answer to saving that a home popup was shown.
 */
public class PopSaveResultBean implements Serializable {
}
