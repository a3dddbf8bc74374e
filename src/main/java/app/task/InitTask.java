/*
 * Task named "init" that runs a static setup step, sets the controller's flag to false, and then
 * calls two controller steps in order. It posts a PostInitRunnable to a handler only when
 * a_2.d().b() is present and its e() passes r.c.
 */
package app.task;

import b.b.a.a.d.e.a.a_2;
import b.b.a.a.d.e.b.c_2;
import b.b.a.a.d.e.b.f_2;
import b.b.a.a.k.g;

import com.bytedance.sdk.component.utils.r;

public final class InitTask extends g {
    public final c_2 controller;

    public InitTask(c_2 controller) {
        super("init");
        this.controller = controller;
    }

    @Override
    public final void run() {
        f_2.c();
        c_2 target = this.controller;
        target.ooooooo.set(false);
        target.Ooooooo();
        target.i();
        if (a_2.d().b() == null || !r.c(a_2.d().b().e())) {
            return;
        }
        a_2.d().b().j().post(new PostInitRunnable());
    }
}
