package com.veldavan.face.camera;

/** One answer of the camera, handed in when it is ready. */
public interface ICamCallback<T> {
    void onResult(T t);
}
