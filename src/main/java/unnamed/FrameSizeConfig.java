/*
 * Immutable width and height pair made through Builder. build copies the builder's current values,
 * so later setter calls on the same builder leave configs already built unchanged.
 */
package unnamed;

public class FrameSizeConfig {

	@SizeValue
	private final int width;
	@SizeValue
	private final int height;

	@SizeValue
	public int getHeight() {
		return height;
	}

	@SizeValue
	public int getWidth() {
		return width;
	}

	private FrameSizeConfig(Builder builder) {
		width = builder.width;
		height = builder.height;
	}
	/**
	 * A side that is never set stays 0.
	 */
	public static class Builder {
		@SizeValue
		private int width;
        @SizeValue
        private int height;
		@NonNullReturn
		public FrameSizeConfig build() {
			return new FrameSizeConfig(this);
		}
		@NonNullReturn
		@Chainable
		public Builder setWidth(@SizeValue int width) {
			this.width = width;
            return this;
        }
		@NonNullReturn
		@Chainable
		public Builder setHeight(@SizeValue int height) {
			this.height = height;
            return this;
		}
	}
}
