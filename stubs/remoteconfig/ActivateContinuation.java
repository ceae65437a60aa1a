// Stand-in for the remote config library: the activation step.
package remoteconfig;

import tasks.TaskImpl;

public final class ActivateContinuation implements TaskImpl.SuccessContinuation {
    private final RemoteConfigClient client;

    public ActivateContinuation(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public TaskImpl then(Object fetched) {
        return client.activate();
    }
}
