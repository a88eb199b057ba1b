/*
 * Holds one FAQ group: its name, its problems, and the expand flag that the screen sets through
 * setExpand. The group implements Serializable, while each ProblemDetail implements Parcelable so
 * a single answer can be passed to the answer page.
 */
package com.ralronex.wujiaxinli.module.homemine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A group of common questions (FAQ) with its questions; the group folds open on a tap (expand).
 */
public class CommonProblemsResponse implements Serializable {

    /** One question with its answer; the FAQ hands it to the answer page as a Parcelable. */
    public static class ProblemDetail implements Parcelable {
        public String title;
        public String content;

        /**
         * Reads title and then content, in the same order writeToParcel writes them. Changing only
         * one side swaps the two strings.
         */
        public static final Creator<ProblemDetail> CREATOR = new Creator<ProblemDetail>() {
            @Override
            public ProblemDetail createFromParcel(Parcel in) {
                ProblemDetail detail = new ProblemDetail();
                detail.title = in.readString();
                detail.content = in.readString();
                return detail;
            }

            @Override
            public ProblemDetail[] newArray(int size) {
                return new ProblemDetail[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only two strings and no file descriptors.
            return 0;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
    public String name;
    public List<ProblemDetail> problems;
    /**
     * The default is false, so a group starts folded until setExpand(true).
     */
    public boolean expand;

    public String getName() {
        return name;
    }

    public List<ProblemDetail> getProblems() {
        return problems;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
