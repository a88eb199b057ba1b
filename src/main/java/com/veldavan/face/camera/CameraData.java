package com.veldavan.face.camera;

/** One preview frame: its bytes (NV21) and size. */
public class CameraData {
    public byte[] data;
    public int width;
    public int height;
}
