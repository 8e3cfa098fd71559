/*
 * Stand-in for com.umeng.message.common.inter.ITagManager of Umeng's push SDK (see
 * com/umeng/message/PushAgent.java): the result the tag callbacks receive.
 */
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
    }
}
