/*
 * Lazily builds an error message for an unsupported layout anchor, choosing one of two texts by
 * the kind given at construction.
 */
package adapters;

import io.bidmachine.protobuf.rendering.Rendering;

import functions.Supplier;

public final class AnchorErrorMessage implements Supplier
{
	public final int kind;
	public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor;

	public AnchorErrorMessage(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor, int kind) {
		this.kind = kind;
		this.anchor = anchor;
	}

	@Override
	public final Object get()
	{
		// Kind 0 embeds the anchor through string concatenation; every other kind uses the
		// constant's name().
		if (kind == 0)
			return "Unsupported SourceAnchor - " + anchor;

		return "Unsupported Anchor for SideType - " + anchor.name();
	}
}
