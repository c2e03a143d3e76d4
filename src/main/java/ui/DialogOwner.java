package ui;

// Owns the task that its action and retry dialogs ask about.
public class DialogOwner {

    public final Runnable task;

    public DialogOwner(Runnable task) {
        this.task = task;
    }

    // The action dialog's yes.
    public static void confirm(DialogOwner owner) {
        owner.task.run();
    }

    // The retry dialog's yes: runs the task again.
    public static void retry(DialogOwner owner) {
        owner.task.run();
    }
}
