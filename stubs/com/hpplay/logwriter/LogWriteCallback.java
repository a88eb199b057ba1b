// Stand-in for the cast SDK's log writer callback: told when the writer has flushed and stopped.
package com.hpplay.logwriter;

public interface LogWriteCallback {
    void onWriteComplete();
}
