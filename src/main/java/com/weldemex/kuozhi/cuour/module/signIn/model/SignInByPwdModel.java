package com.weldemex.kuozhi.cuour.module.signIn.model;

import com.ralronex.common.activity.base.IModel;

/**
 * @description:MVP--modle
 */
public class SignInByPwdModel implements IModel {
}
