/*
 * An empty model type for the start module that implements IModel.
 */
package com.weldemex.kuozhi.cuour.module.start.model;

import com.ralronex.common.activity.base.IModel;

public class StartModel implements IModel {
}
