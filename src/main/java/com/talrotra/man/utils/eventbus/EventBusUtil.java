/*
 * Static helpers around the default greenrobot EventBus instance, and every event they carry is an
 * EventBusModel. register and unRegister check isRegistered first, so calling either one twice
 * does nothing more instead of reaching EventBus again. post, postSticky and removeStickyEvent log
 * the model's code before they act, so the model passed in must not be null.
 */
package com.talrotra.man.utils.eventbus;

import com.talrotra.man.utils.L;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    // 注册EventBus是否存在
    private static boolean isRegistered(Object object) {
        return EventBus.getDefault().isRegistered(object);
    }

    // 注册EventBus
    public static void register(Object object) {
        if(!isRegistered(object)){
            EventBus.getDefault().register(object);
        }
    }

    // 移除EventBus
    public static void unRegister(Object object) {
        if(isRegistered(object)){
            EventBus.getDefault().unregister(object);
        }
    }

    // 发送透传消息
    public static void post(EventBusModel eventBusModel) {
        L.d("发送透传消息 : " + eventBusModel.getCode());
        EventBus.getDefault().post(eventBusModel);
    }

    // 发送粘性透传消息
    public static void postSticky(EventBusModel eventBusModel) {
        L.d("发送粘性透传消息 : " + eventBusModel.getCode());
        EventBus.getDefault().postSticky(eventBusModel);
    }

    // 获取上次发送的粘性消息（如果没有则返回null）
    public static EventBusModel getStickyEvent() {
        // Sticky events are kept one per class, so this returns the model from the latest
        // postSticky, or null if there is none.
        return EventBus.getDefault().getStickyEvent(EventBusModel.class);
    }

    // 移除上次发送的粘性消息
    public static void removeStickyEvent(EventBusModel eventBusModel) {
        L.d("removeStickyEvent code : " + eventBusModel.getCode());
        EventBus.getDefault().removeStickyEvent(eventBusModel);
    }

}
