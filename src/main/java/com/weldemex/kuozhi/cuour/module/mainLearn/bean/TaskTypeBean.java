package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

/**
 * Kinds of a lesson (task) as the server names them.
 */
public enum TaskTypeBean {
    live, video, audio, doc, document, ppt, text, testpaper, homework, exercise
}
