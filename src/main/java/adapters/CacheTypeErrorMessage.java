/*
 * Lazily builds the error text for an unsupported cache type; both kind branches return the same
 * message, made from the constant's name().
 */
package adapters;

import io.bidmachine.protobuf.rendering.Rendering;

import functions.Supplier;

public final class CacheTypeErrorMessage implements Supplier
{
	public final int kind;
	public final Rendering.CacheType cacheType;

	public CacheTypeErrorMessage(Rendering.CacheType cacheType, int kind) {
		this.kind = kind;
		this.cacheType = cacheType;
	}

	@Override
	public final Object get()
	{
		if (kind == 0)
			return "Unsupported CacheType - " + cacheType.name();

		return "Unsupported CacheType - " + cacheType.name();
	}
}
