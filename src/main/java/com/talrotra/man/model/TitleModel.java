/*
 * A check-in target, stored as a greenDAO entity and shown as a row of the home list. The stored
 * fields hold the title, hint, reminder hour and minute, a type, a remind flag and a weight.
 * getItemType, from MultiItemEntity, tells the list adapter which row layout to use. The transient
 * fields carry per-screen state that callers set.
 */
package com.talrotra.man.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A check-in item. itemType, recordSize and nowDay are not columns, but they are plain fields so
 * that they travel in the JSON route extra.
 */
@Entity
public class TitleModel implements MultiItemEntity {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String hint;
    /**
     * Reminder time: a target saved at 07:05 stores hour 7 and minute 5.
     */
    private Integer hour;
    private Integer minute;
    /**
     * Groups targets: one saved with chip 5 is returned by queryTitleList(5).
     */
    private Integer type;
    /**
     * A target saved with the custom time switch on stores 1.
     */
    private Integer remind;
    private Integer weight;

    /** 0 is an item, 1 a section header of the home list. */
    @Transient
    private int itemType;
    @Transient
    private int recordSize;
    @Transient
    private boolean nowDay;

    /**
     * Takes only the stored fields, so an entity built here starts with itemType 0, recordSize 0
     * and nowDay false.
     */
    public TitleModel(Long id, String title, String hint, Integer hour, Integer minute, Integer type,
                      Integer remind, Integer weight) {
        this.id = id;
        this.title = title;
        this.hint = hint;
        this.hour = hour;
        this.minute = minute;
        this.type = type;
        this.remind = remind;
        this.weight = weight;
    }

    public TitleModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getRemind() {
        return remind;
    }

    public void setRemind(Integer remind) {
        this.remind = remind;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getRecordSize() {
        return recordSize;
    }

    public void setRecordSize(int recordSize) {
        this.recordSize = recordSize;
    }

    public boolean isNowDay() {
        return nowDay;
    }

    public void setNowDay(boolean nowDay) {
        this.nowDay = nowDay;
    }
}
