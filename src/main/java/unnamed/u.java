package unnamed;

import java.util.concurrent.Executor;

public class u extends w {

    /**
     * Both executors look up the singleton on every execute call, so they forward to whatever b
     * holds at that moment.
     */
    private static final Executor d = new Executor() {
        @Override
        public void execute(Runnable command) {
            a().b(command);
        }
    };
    private static final Executor e = new Executor() {
        @Override
        public void execute(Runnable command) {
            a().a(command);
        }
    };

    /**
     * Volatile, so the double-checked locking in a() hands other threads a fully constructed
     * instance.
     */
    private static volatile u a;
    private w c = new v();
    /**
     * Starts as the same object as c; every overridden method forwards to b.
     */
    private w b = c;

    private u() {
    }

    public static u a() {
        if (a != null) {
            return a;
        }
        synchronized (u.class) {
            if (a == null) {
                a = new u();
            }
        }
        return a;
    }

    @Override
    public void a(Runnable runnable) {
        b.a(runnable);
    }

    @Override
    public void b(Runnable runnable) {
        b.b(runnable);
    }

    public static Executor b() {
        return e;
    }

    @Override
    public boolean c() {
        return b.c();
    }
}
