/*
 * Base for tasks that run through execute and carry one serializable string parameter. initPlugin
 * reflectively creates a plugin from a class and installs it into the shared Godeye instance; a
 * null class or one that is not a GodeyePlugin is ignored.
 */
package com.taobao.tao.log.godeye.core.task;

import com.taobao.tao.log.godeye.api.plugin.GodeyePlugin;
import com.taobao.tao.log.godeye.core.control.Godeye;

import java.io.Serializable;

public abstract class  AbstractTask {

    protected TaskParams params;

    public AbstractTask(TaskParams params){
        this.params = params;
    }

    public abstract void execute() throws Exception;

    public void initPlugin(Class<?> aClass) throws NoSuchMethodException, IllegalAccessException, InstantiationException {
        if (aClass != null && GodeyePlugin.class.isAssignableFrom(aClass)) {
            // newInstance needs an accessible no-argument constructor, and its exceptions
            // propagate to the caller.
            GodeyePlugin godeyePlugin = (GodeyePlugin) aClass.newInstance();
            godeyePlugin.install(Godeye.sharedInstance().getApplication(), Godeye.sharedInstance());
        }
    }

    public static class TaskParams implements Serializable{
        private String value;

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
