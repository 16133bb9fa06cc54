/*
 * Lazily builds the error text for an unsupported orientation; both kind branches return the same
 * message, made from the orientation constant's name().
 */
package adapters;

import io.bidmachine.protobuf.rendering.Rendering;

import functions.Supplier;

public final class OrientationErrorMessage implements Supplier
{
	public final int kind;
	public final Rendering.Orientation orientation;

	public OrientationErrorMessage(Rendering.Orientation orientation, int kind) {
		this.kind = kind;
		this.orientation = orientation;
	}

	@Override
	public final Object get()
	{
		if (kind == 0)
			return "Unsupported Orientation - " + orientation.name();

		return "Unsupported Orientation - " + orientation.name();
	}
}
