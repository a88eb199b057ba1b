/*
 * Plain holder for a stored m3u8 record's ids, counts, finish flag and play list text; toString
 * prints every field except playList.
 */
package com.ralronex.common.bean.m3u8;

/**
 * @describe 存入数据库中的m3u8实体类
 */
public class M3U8DbModel {
    public int id;
    public int finish;
    public int userId;
    public int lessonId;
    public int totalNum;
    public int downloadNum;
    public String playList;


    @Override
    public String toString() {
        return "M3U8DbModle {" +
                "id=" + id +
                ", finish=" + finish +
                ", userId=" + userId +
                ", lessonId=" + lessonId +
                ", totalNum=" + totalNum +
                ", downloadNum=" + downloadNum +
                '}';
    }
}
