// Stand-in for the Agora Flexible Classroom launch callback: told when the class that was launched ends.
package io.agora.classroom.sdk;

public interface LaunchCallback {
    void onClassEnded(StartEntity entity);
}
