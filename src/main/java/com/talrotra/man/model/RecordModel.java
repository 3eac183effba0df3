/*
 * One check-in row: tId holds the id of a TitleModel, and year, month and day hold the date. The
 * wrapper types let each field be null, matching the nullable INTEGER columns.
 */
package com.talrotra.man.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One check-in of the TitleModel whose id is tId, on year-month-day (month 1-12).
 */
@Entity
public class RecordModel {
    /**
     * Null until the entity is inserted; RecordModelDao then sets it from the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A plain number, not a foreign key: the table has no constraint linking it to a TitleModel.
     */
    private Long tId;
    private Integer year;
    private Integer month;
    private Integer day;

    /**
     * The argument order is the column order that RecordModelDao.readEntity reads.
     */
    public RecordModel(Long id, Long tId, Integer year, Integer month, Integer day) {
        this.id = id;
        this.tId = tId;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public RecordModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTId() {
        return tId;
    }

    public void setTId(Long tId) {
        this.tId = tId;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }
}
