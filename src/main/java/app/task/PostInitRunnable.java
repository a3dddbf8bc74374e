/*
 * Calls i() on the result of a_2.d().b(), but only when that result is not null.
 */
package app.task;

import b.b.a.a.d.e.a.a_2;

public final class PostInitRunnable implements Runnable {
    @Override
    public final void run() {
        if (a_2.d().b() != null) {
            a_2.d().b().i();
        }
    }
}
