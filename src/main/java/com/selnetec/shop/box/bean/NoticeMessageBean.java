/*
 * Plain holder for one notice message: the constructor sets title, time and content together, and
 * each can be replaced later through its setter.
 */
package com.selnetec.shop.box.bean;

public class NoticeMessageBean {

    private String noticeMessageTitle;
    /**
     * The time is plain text and the class parses nothing, so sorting by it only matches time
     * order when every value has the same fixed-width layout.
     */
    private String noticeMessageTime;
    private String noticeMessageContent;

    public NoticeMessageBean(String noticeMessageTitle, String noticeMessageTime, String noticeMessageContent) {
        this.noticeMessageTitle = noticeMessageTitle;
        this.noticeMessageTime = noticeMessageTime;
        this.noticeMessageContent = noticeMessageContent;
    }

    public String getNoticeMessageTitle() {
        return noticeMessageTitle;
    }

    public void setNoticeMessageTitle(String noticeMessageTitle) {
        this.noticeMessageTitle = noticeMessageTitle;
    }

    public String getNoticeMessageTime() {
        return noticeMessageTime;
    }

    public void setNoticeMessageTime(String noticeMessageTime) {
        this.noticeMessageTime = noticeMessageTime;
    }

    public String getNoticeMessageContent() {
        return noticeMessageContent;
    }

    public void setNoticeMessageContent(String noticeMessageContent) {
        this.noticeMessageContent = noticeMessageContent;
    }
}
