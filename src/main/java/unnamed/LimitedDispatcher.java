/*
 * Runs submitted tasks on an underlying dispatcher while keeping at most parallelism workers
 * active at once. dispatch queues each task and, when a worker slot is free, claims it and sends a
 * Worker2 to the underlying dispatcher. That worker keeps running tasks taken from the shared
 * queue until pollTask finds it empty. The runningWorkers count changes only through
 * RUNNING_WORKERS, and the lock makes the decision to retire a worker atomic with the counter
 * change.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.Volatile;

public final class LimitedDispatcher extends Dispatcher implements Delay {

    public final Object lock;
    public final Dispatcher dispatcher;
    public final int parallelism;
    public final Delay delayed;

    private @Volatile volatile int runningWorkers;

    public final TaskQueue queue;
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");

    public LimitedDispatcher(Dispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;

        // Use the dispatcher's own Delay if it has one, otherwise the default
        Delay delegate = dispatcher instanceof Delay ? (Delay) dispatcher : null;
        this.delayed = (delegate != null) ? delegate : DefaultDelay.getInstance();

        this.queue = new TaskQueue(false);
        this.lock = new Object();
    }

    public static final Dispatcher getDispatcher(LimitedDispatcher limitedDispatcher) {
        return limitedDispatcher.dispatcher;
    }

    public static final Runnable pollTaskOf(LimitedDispatcher limitedDispatcher) {
        return limitedDispatcher.pollTask();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable command) {
        this.queue.addLast(command);
        // The unlocked read is only a quick filter, and tryAddWorker repeats the check under the
        // lock. If pollTask then returns null, another worker took the task and pollTask has
        // already given the slot back, so returning is enough.
        if ((RUNNING_WORKERS.get(this) < this.parallelism ? 1 : 0) != 0 && this.tryAddWorker()) {
            Runnable task = this.pollTask();
            if (task == null) {
                return;
            }

            LimitedDispatcher.Worker2 worker;
            worker = new Worker2(task);


            this.dispatcher.dispatch(this, worker);
        }

    }

    public final class Worker2 implements Runnable {
        public Runnable task;

        public Worker2(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            int iterations = 0;

            do {
                // A throwing task is reported to the coroutine exception handler instead of ending
                // run, which would leave its slot counted and the queue without this worker.
                try {
                    this.task.run();
                } catch (Throwable throwable) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                }

                Runnable next = pollTaskOf(LimitedDispatcher.this);
                if (next == null) {
                    return;
                }
                this.task = next;
                // After 16 tasks, give the thread back if the underlying dispatcher asks for it
            } while (++iterations < 16 || !getDispatcher(LimitedDispatcher.this).isDispatchNeeded(LimitedDispatcher.this));

            // Reached only after at least 16 tasks when the underlying dispatcher needs a
            // dispatch: the worker keeps its slot and its next task and re-queues itself instead
            // of returning.
            getDispatcher(LimitedDispatcher.this).dispatch(LimitedDispatcher.this, (Runnable) this);
        }
    }

    public final Runnable pollTask() {
        while (true) {
            Runnable nextTask = (Runnable) this.queue.removeFirstOrNull();
            if (nextTask != null) {
                return nextTask;
            }

            // A task can be added between the failed poll and this point. Re-checking the size
            // under the lock and taking the slot back in that case keeps such a task from waiting
            // with no worker.
            synchronized (this.lock) {
                RUNNING_WORKERS.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }

                RUNNING_WORKERS.incrementAndGet(this);
            }
        }
    }

    public final boolean tryAddWorker() {
        synchronized (this.lock) {
            if ((RUNNING_WORKERS.get(this) >= this.parallelism)) {
                return false;
            } else {
                RUNNING_WORKERS.incrementAndGet(this);
                return true;
            }
        }
    }
}
