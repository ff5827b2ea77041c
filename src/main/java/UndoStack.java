import java.util.Stack;

/*
 * The undo stack of an editor.
 */

public class UndoStack extends Stack {
	public boolean stack_is_empty() {
		return isEmpty();
	}
}
