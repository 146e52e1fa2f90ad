/*
 * Each method copies the fields of an incoming event into the matching Kanas builder and passes
 * the result to the Kanas.get() singleton, holding no state of its own. Event objects go through
 * toKanas, which copies their common parameters, and through toInt, which resolves string names
 * reflectively against the proto constant classes. The two plain-string IKwaiLogger methods skip
 * both helpers: one forwards its name and payload with a false flag, the other passes its int type
 * straight through.
 */
package com.kwai.kanas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.interfaces.CommonParams;
import com.kwai.kanas.interfaces.CustomProtoEvent;
import com.kwai.kanas.interfaces.Element;
import com.kwai.kanas.interfaces.ExceptionEvent;
import com.kwai.kanas.interfaces.Page;
import com.kwai.kanas.interfaces.Task;
import com.kwai.middleware.IKwaiLogger;
import com.kwai.middleware.azeroth.logger.CustomStatEvent;
import com.kwai.middleware.azeroth.logger.ElementShowEvent;
import com.kwai.middleware.azeroth.logger.IAzerothLogger;
import com.kwai.middleware.azeroth.logger.TaskEvent;
import com.kwai.middleware.azeroth.utils.Charsets;

/**
 * Kanas as the Azeroth and middleware logger: turns their events into Kanas events, mapping each
 * enum name to the proto constant of the same name (0, unknown, for any other).
 */
class AzerothLogger implements IAzerothLogger, IKwaiLogger {

    @Override
    public void setCurrentPage(com.kwai.middleware.azeroth.logger.Page page) {
        // The action type, status and page type names are looked up in three different proto
        // classes, so a name valid in one class can still become 0 in another.
        Kanas.get().setCurrentPage(Page.builder()
                .name(page.name())
                .identity(page.identity())
                .params(page.params())
                .details(page.details())
                .actionType(toInt(ClientEvent.ShowEvent.ActionType.class, page.actionType()))
                .status(toInt(ClientEvent.ShowEvent.Status.class, page.status()))
                .pageType(toInt(ClientEvent.UrlPackage.PageType.class, page.pageType()))
                .createDuration(page.createDuration())
                .commonParams(toKanas(page.commonParams()))
                .build());
    }

    @Override
    public void addElementShowEvent(ElementShowEvent event) {
        Kanas.get().addElementShowEvent(Element.builder()
                .action(event.action())
                .params(event.params())
                .details(event.details())
                .commonParams(toKanas(event.commonParams()))
                .build());
    }

    @Override
    public void addTaskEvent(TaskEvent event) {
        // Four separate lookups; each one that misses becomes 0 on its own, without affecting the
        // others.
        Kanas.get().addTaskEvent(Task.builder()
                .action(event.action())
                .params(event.params())
                .details(event.details())
                .type(toInt(ClientEvent.TaskEvent.Type.class, event.type()))
                .status(toInt(ClientEvent.TaskEvent.Status.class, event.status()))
                .operationType(toInt(ClientEvent.TaskEvent.OperationType.class, event.operationType()))
                .operationDirection(toInt(ClientEvent.TaskEvent.OperationDirection.class,
                        event.operationDirection()))
                .sessionId(event.sessionId())
                .commonParams(toKanas(event.commonParams()))
                .build());
    }

    @Override
    public void addCustomStatEvent(CustomStatEvent event) {
        // Key and value are forwarded unchanged; only the common parameters are converted.
        Kanas.get().addCustomStatEvent(event.key(), event.value(), toKanas(event.commonParams()));
    }

    @Override
    public void addCustomProtoEvent(com.kwai.middleware.azeroth.logger.CustomProtoEvent event) {
        Kanas.get().addCustomProtoEvent(CustomProtoEvent.builder()
                .type(event.type())
                .payload(event.payload().getBytes(Charsets.UTF_8))
                .commonParams(toKanas(event.commonParams()))
                .build());
    }

    @Override
    public void addExceptionEvent(com.kwai.middleware.azeroth.logger.ExceptionEvent event) {
        Kanas.get().addExceptionEvent(ExceptionEvent.builder()
                .message(event.message())
                .type(toInt(ClientStat.ExceptionEvent.Type.class, event.type()))
                .commonParams(toKanas(event.commonParams()))
                .build());
    }

    @Override
    public void addCustomStatEvent(@NonNull String eventName, @NonNull String payLoadString) {
        // The false flag is always passed here, and no common parameters are set for this path.
        Kanas.get().addCustomStatEvent(eventName, payLoadString, false);
    }

    @Override
    public void addExceptionEvent(@NonNull String eventDetail, int type) {
        // The int type is used as given, with no name lookup and no common parameters.
        Kanas.get().addExceptionEvent(ExceptionEvent.builder().message(eventDetail).type(type).build());
    }

    /**
     * Used by every method that takes an event object, so each Kanas event keeps the caller's
     * sdkName, subBiz, needEncrypt and realtime settings.
     */
    private static CommonParams toKanas(com.kwai.middleware.azeroth.logger.CommonParams params) {
        return CommonParams.builder()
                .sdkName(params.sdkName())
                .subBiz(params.subBiz())
                .needEncrypt(params.needEncrypt())
                .realtime(params.realtime())
                .build();
    }

    private static int toInt(Class<?> constants, @Nullable String name) {
        try {
            // Reads the public static field of that name as an int; getInt(null) works only for
            // static fields.
            return constants.getField(name).getInt(null);
        } catch (Exception e) {
            // Any failure gives 0: a null name, a missing field, or a field that is not static or
            // not int-compatible.
            return 0;
        }
    }
}
