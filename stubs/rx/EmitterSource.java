// Stand-in for Rx FlowableOnSubscribe: subscribes an emitter to analytics events.
package rx;

import emit.Emitter;

public interface EmitterSource {
    void subscribeAnalytics(Emitter emitter);
}
