/*
 * Records one ad event for display: which provider raised it, the event name, any error, and the
 * visible and finished flags set by the caller. isVisible overrides the stored flag for video
 * playback events.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.model;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.BaseAdProvider;

import java.io.Serializable;

public class EventResult implements Serializable {
    private BaseAdProvider adapter;
    private boolean visible;
    private String eventName;
    private PAGErrorModel error;
    private boolean finished = false;

    public BaseAdProvider getAdapter() {
        return adapter;
    }

    public boolean isVisible() {
        // eventName must be set first, since a null name throws here. The four video events always
        // report false: for example, onVideoPause with visible set to true still returns false,
        // while any other name returns the stored flag.
        if (eventName.equals("onVideoStart") ||
                eventName.equals("onVideoPause") ||
                eventName.equals("onVideoResume") ||
                eventName.equals("onVideoCompleted"))
            return false;
        return visible;
    }

    public String getEventName() {
        return eventName;
    }

    public PAGErrorModel getError() {
        return error;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setAdapter(BaseAdProvider adapter) {
        this.adapter = adapter;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setError(PAGErrorModel error) {
        this.error = error;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
