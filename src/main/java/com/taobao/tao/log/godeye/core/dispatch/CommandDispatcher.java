/*
 * Routes an incoming GodeyeInfo to each registered command whose opcode matches, and parses a
 * fresh CommandRequest for every match. runCommand stamps the request id on the command. It then
 * either hands the request to the command's handler, or registers the command and its start and
 * stop joint points with the shared Godeye instance. Bootstrap init runs at the start of every
 * dispatch, and its failure is only printed.
 */
package com.taobao.tao.log.godeye.core.dispatch;

import com.taobao.android.tlog.protocol.model.GodeyeInfo;
import com.taobao.tao.log.godeye.common.util.KeyValueMap.CommandEntry;
import com.taobao.tao.log.godeye.api.handler.CommandRequest;
import com.taobao.tao.log.godeye.api.command.GodeyeCommand;
import com.taobao.tao.log.godeye.core.bootstrap.GodeyeBootstrap;
import com.taobao.tao.log.godeye.core.control.Godeye;

import java.util.HashSet;
import java.util.Set;

public class CommandDispatcher {

    private Set<CommandEntry<GodeyeCommand>> commands =new HashSet<>();

    public void addCommand(String opCode,GodeyeCommand command) {
        commands.add(CommandEntry.of(opCode,command));
    }

    public void dispatch(GodeyeInfo godeyeInfo) {
        try{
            // Runs on every dispatch, not once; an exception is printed and matching still
            // proceeds.
            GodeyeBootstrap.init();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Each matching entry is run with its own parsed request, and an exception in one does not
        // stop the loop.
        for(CommandEntry<GodeyeCommand> command : commands) {
            if (command.getName().equals(godeyeInfo.commandInfo.opCode)) {
                try {
                    CommandRequest request =new CommandRequest();
                    request.parse(godeyeInfo);
                    runCommand(command.getValue(), request, false);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    public void runCommand(GodeyeCommand command, CommandRequest request, boolean inMainThread) {
        if(command == null || request == null){
            return;
        }
        // The id is stored on the command instance itself, so it holds the id of the latest
        // request run through it.
        command.requestId= request.requestId;
        // A handler takes precedence; when one exists, the joint points are never consulted.
        if(command.getHandler() != null){
            command.getHandler().handle(request, inMainThread);
            return;
        }
        // Without both points the call returns silently and nothing is registered.
        if(command.getStartPoint() == null || command.getStopPoint() == null ){
            return;
        }

        try {
            Godeye.sharedInstance().defaultCommandManager().register(command, request);
            // request.start is paired with the command's start point and request.stop with its
            // stop point.
            Godeye.sharedInstance().defaultGodeyeJointPointCenter_2().registerJointPoints(request.start,
                    command.getStartPoint(),
                    request.stop,
                    command.getStopPoint(),
                    inMainThread);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the live set rather than a copy, so changes by callers affect later dispatches.
     */
    public Set<CommandEntry<GodeyeCommand>> getCommands() {
        return commands;
    }
}
