/*
 * Holds a static table that maps each layout anchor constant's ordinal to a case number from 1 to
 * 8, so code can branch on these small integers instead of on the enum itself.
 */
package adapters;

import io.bidmachine.protobuf.rendering.Rendering;

public abstract class AnchorOrdinalMap
{
	public static final int[] $EnumSwitchMapping$0;

	static {
		// The array is sized to every anchor constant, so a constant not listed below keeps the
		// default 0.
		$EnumSwitchMapping$0 = new int[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.values().length];

		// Each store is wrapped so that, if the enum present at run time lacks that constant, the
		// NoSuchFieldError is swallowed and the table is still built; for example ANCHOR_TOP maps
		// to 4 and ANCHOR_CENTER_Y to 8.
		try { $EnumSwitchMapping$0[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_WIDTH.ordinal()] = 1; } catch (NoSuchFieldError ignored) {}
		try { $EnumSwitchMapping$0[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_HEIGHT.ordinal()] = 2; } catch (NoSuchFieldError ignored) {}
		try { $EnumSwitchMapping$0[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_LEFT.ordinal()] = 3; } catch (NoSuchFieldError ignored) {}
		try { $EnumSwitchMapping$0[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_TOP.ordinal()] = 4; } catch (NoSuchFieldError ignored) {}
		try { $EnumSwitchMapping$0[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_RIGHT.ordinal()] = 5; } catch (NoSuchFieldError ignored) {}
		try { $EnumSwitchMapping$0[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_BOTTOM.ordinal()] = 6; } catch (NoSuchFieldError ignored) {}
		try { $EnumSwitchMapping$0[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_X.ordinal()] = 7; } catch (NoSuchFieldError ignored) {}
		try { $EnumSwitchMapping$0[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_Y.ordinal()] = 8; } catch (NoSuchFieldError ignored) {}
	}
}
