/*
 * Base type for opcode-keyed commands; every hook returns null here, so a subclass must override
 * getHandler, or both joint points, for CommandDispatcher to act on it.
 */
package com.taobao.tao.log.godeye.api.command;

import com.taobao.tao.log.godeye.api.handler.CommandHandler;

public abstract class GodeyeCommand {

    public String requestId;
    public String opCode;

    public CommandHandler getHandler() {
        return null;
    }

    public JointPoints.JointPoint getStopPoint() {
        return null;
    }

    public JointPoints.JointPoint getStartPoint() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getGroupName() {
        return null;
    }
}
