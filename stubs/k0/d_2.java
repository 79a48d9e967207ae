// Stand-in for the shrunk name of AndroidX core's AccessibilityViewCommand: a is perform.
package k0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface d_2 extends AccessibilityViewCommand {
    boolean a(View view, a_2 arguments);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return a(view, new a_2(arguments));
    }

    /** AccessibilityViewCommand.CommandArguments */
    final class a_2 {
        public final CommandArguments arguments;

        public a_2(CommandArguments arguments) {
            this.arguments = arguments;
        }
    }
}
