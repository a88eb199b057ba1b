// Stand-in for the Gensee live SDK's request result callback.
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean success, int tag, String msg);
}
