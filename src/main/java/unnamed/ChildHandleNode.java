/*
 * Links a child job to its parent job. When the node fires, handle passes the node's job to
 * job.onParentCancelled. A child's cancellation reaches the parent through onChildCancelled.
 * invoke casts its argument to Throwable and returns Unit.INSTANCE.
 */
package unnamed;

public final class ChildHandleNode extends JobCancellingNode implements ChildHandle {
    public final CancellableChild job;

    public ChildHandleNode(CancellableChild job) {
        this.job = job;
    }

    @Override
    public boolean onChildCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public ContextKeys getParent() {
        return getJob();
    }

    @Override
    public Object invoke(Object th) {
        handle((Throwable) th);
        return Unit.INSTANCE;
    }

    @Override
    public void handle(Throwable cause) {
        this.job.onParentCancelled(getJob());
    }
}
