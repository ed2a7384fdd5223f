/*
 * Pairs an adapter with the row position captured when its delete button was built; both are fixed
 * at construction.
 */
package adapters;

/**
 * The row that a finished delete request takes out of its list.
 */
public final class RemoveAction {

	public final ItemAdapter adapter;
	public final int position;

	public RemoveAction(final ItemAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

}
