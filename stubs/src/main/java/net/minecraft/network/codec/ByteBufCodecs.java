// Stand-in for the game's basic codecs: VAR_INT writes 7 bits a byte, the high bit meaning more follow.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		@Override
		public Integer decode(RegistryFriendlyByteBuf buffer) {
			int value = 0;
			// Unlike the game, there is no five-byte cap on length.
			for (int shift = 0; ; shift += 7) {
				byte next = buffer.readByte();
				value |= (next & 0x7F) << shift;
				if ((next & 0x80) == 0) {
					return value;
				}
			}
		}

		@Override
		public void encode(RegistryFriendlyByteBuf buffer, Integer value) {
			int rest = value;
			while ((rest & ~0x7F) != 0) {
				buffer.writeByte((rest & 0x7F) | 0x80);
				rest >>>= 7;
			}
			buffer.writeByte(rest);
		}
	};

	private ByteBufCodecs() {
	}
}
