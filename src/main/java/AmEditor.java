/*
 * The editor of a frame's contents, with its undo stack.
 */

public class AmEditor {
	public UndoStack stack = new UndoStack();
}
