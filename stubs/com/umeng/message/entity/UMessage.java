/*
 * Stand-in for com.umeng.message.entity.UMessage of Umeng's push SDK (see com/umeng/message/PushAgent.java):
 * a pushed message with the key/value extras its sender attached.
 */
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public Map<String, String> extra;
}
