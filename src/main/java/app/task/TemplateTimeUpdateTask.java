/*
 * Task named "updateTmplTime" that hands its stored template to d_2.c() while holding the
 * a_2.ooooooo lock, so it runs in turn with other code that locks the same object.
 */
package app.task;

import b.b.a.a.d.e.b.a_2;
import b.b.a.a.d.e.b.d_2;
import b.b.a.a.d.e.c.b_2;
import b.b.a.a.k.g;

public final class TemplateTimeUpdateTask extends g {
    public final b_2 template;

    public TemplateTimeUpdateTask(b_2 template) {
        super("updateTmplTime");
        this.template = template;
    }

    @Override
    public final void run() {
        synchronized (a_2.ooooooo) {
            d_2.c().ooooooo(this.template);
        }
    }
}
