/*
 * Converts between bytes and standard Base64 text (A–Z, a–z, 0–9, '+', '/', '=' padding) using two
 * lookup tables filled once at class load. encode always pads to a multiple of 4 characters and
 * inserts no line breaks. decodeString is strict: it drops only whitespace, requires whole
 * 4-character groups, allows padding only in the final group and returns null on any violation.
 * decodeBytes is lenient: it silently drops bytes outside the alphabet and sizes its output from
 * the padding. AesUtils, RsaUtils and SignatureVerifier all route their key and payload text
 * through these methods.
 */
package crypto;

public abstract class Base64Codec {
    public static final byte[] lineSeparator = "\r\n".getBytes();
    /**
     * Indexed by character code. It holds the 6-bit value 0..63 for each alphabet character and -1
     * for every other character, '=' included; its 255 slots cover codes 0 to 254.
     */
    public static byte[] decodeTable = new byte[255];
    /**
     * The reverse map: a 6-bit value 0..63 to the ASCII code of its Base64 character.
     */
    public static byte[] encodeTable = new byte[64];

    static {
        int i2;
        // Every code starts out invalid, so only the alphabet assigned below decodes.
        for(i2 = 0; i2 < 255; ++i2) {
            decodeTable[i2] = -1;
        }

        // 'A'..'Z' map to 0..25; for example, 'T' (84) maps to 19.
        for(i2 = 90; i2 >= 65; --i2) {
            decodeTable[i2] = (byte)(i2 - 65);
        }

        // 'a'..'z' map to 26..51.
        for(i2 = 122; i2 >= 97; --i2) {
            decodeTable[i2] = (byte)(i2 - 97 + 26);
        }

        // '0'..'9' map to 52..61.
        for(i2 = 57; i2 >= 48; --i2) {
            decodeTable[i2] = (byte)(i2 - 48 + 52);
        }

        // '+' is 62 and '/' is 63.
        decodeTable[43] = 62;
        decodeTable[47] = 63;

        for(i2 = 0; i2 <= 25; ++i2) {
            encodeTable[i2] = (byte)(65 + i2);
        }

        i2 = 26;

        int i1;
        // i2 walks slots 26..51 while i1 counts 0..25, giving 'a'..'z'; i2 leaves the loop at 52,
        // and the next loop relies on that.
        for(i1 = 0; i2 <= 51; ++i1) {
            encodeTable[i2] = (byte)(97 + i1);
            ++i2;
        }

        for(i1 = 52; i1 <= 61; ++i1) {
            // i2 starts at 52 here, so 48 + i2 - 52 puts '0'..'9' into slots 52..61.
            encodeTable[i1] = (byte)(48 + i2 - 52);
            ++i2;
        }

        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }

    /**
     * Strict decoder: null in gives null out, and malformed text gives null rather than an
     * exception.
     */
    public static byte[] decodeString(String _str) {
        if (_str == null) {
            return null;
        } else {
            int _underLimit;
            char[] _chars = _str.toCharArray();
            if (_chars == null) {
                _underLimit = 0;
            } else {
                int _char_length = _chars.length;
                _underLimit = 0;

                for(int _i1 = 0; _i1 < _char_length; ++_i1) {
                    char _char1 = _chars[_i1];
                    boolean _flag1 = false;
                    // Space, CR, LF and tab are dropped by compacting the kept characters to the
                    // front of _chars; _underLimit counts the characters kept.
                    if (_char1 == ' ' || _char1 == '\r' || _char1 == '\n' || _char1 == '\t') {
                        _flag1 = true;
                    }

                    if (!_flag1) {
                        _chars[_underLimit] = _chars[_i1];
                        ++_underLimit;
                    }
                }
            }

            // Only whole 4-character groups are accepted, so "TWE" returns null.
            if (_underLimit % 4 != 0) {
                return null;
            } else {
                int _i2 = _underLimit / 4;
                int _i0 = 0;
                // Empty or whitespace-only input decodes to an empty array.
                if (_i2 == 0) {
                    return new byte[0];
                } else {
                    // Sized for full groups; a padded last group is copied into a shorter array
                    // instead.
                    byte[] _byte_array = new byte[3 * _i2];
                    int _group = 0;
                    int _pos = 0;

                    while(true) {
                        char _char2;
                        char _char3;
                        char _char4;
                        char _char5;
                        // The last group is the only place where '=' may appear.
                        if (_group >= _i2 - 1) {
                            _char2 = _chars[_pos++];
                            _char3 = _chars[_pos++];
                            if (!isValidChar(_char2) || !isValidChar(_char3)) {
                                return null;
                            }

                            _char4 = _chars[_pos++];
                            _char5 = _chars[_pos++];
                            if (isValidChar(_char4) && isValidChar(_char5)) {
                                byte _byte2 = decodeTable[_char2];
                                byte _byte3 = decodeTable[_char3];
                                byte _byte4 = decodeTable[_char4];
                                byte _byte5 = decodeTable[_char5];
                                _byte_array[_i0++] = (byte)(_byte2 << 2 | _byte3 >> 4);
                                _byte_array[_i0++] = (byte)((_byte3 & 15) << 4 | _byte4 >> 2 & 15);
                                _byte_array[_i0++] = (byte)(_byte4 << 6 | _byte5);
                                return _byte_array;
                            } else {
                                // Padding is accepted only as "xx==" or "xxx="; a group like
                                // "xx=x" falls through to return null.
                                boolean _pad3 = isPadding(_char4);
                                boolean _pad4 = isPadding(_char5);
                                byte _byte6;
                                if (_pad3 && _pad4) {
                                    _byte6 = decodeTable[_char2];
                                    byte _byte1 = decodeTable[_char3];
                                    // "xx==" carries one byte, so the unused low 4 bits of the
                                    // second character must be zero. For "TQ==", Q=16 and 16&15=0,
                                    // giving (19<<2)|(16>>4) = 77.
                                    if ((_byte1 & 15) != 0) {
                                        return null;
                                    }

                                    // _i0 equals _group*3 at this point, so the earlier full
                                    // groups are copied and the single byte is appended after
                                    // them.
                                    byte[] _byte_array1 = new byte[_group * 3 + 1];
                                    System.arraycopy(_byte_array, 0, _byte_array1, 0, _group * 3);
                                    _byte_array1[_i0] = (byte)(_byte6 << 2 | _byte1 >> 4);
                                    return _byte_array1;
                                }

                                if (!_pad3 && _pad4) {
                                    _byte6 = decodeTable[_char2];
                                    byte _byte7 = decodeTable[_char3];
                                    byte _byte8 = decodeTable[_char4];
                                    // "xxx=" carries two bytes and needs the low 2 bits of the
                                    // third character to be zero. "TWE=" gives T=19, W=22, E=4, so
                                    // the bytes are 77 and (6<<4)|1 = 97.
                                    if ((_byte8 & 3) != 0) {
                                        return null;
                                    }

                                    byte[] _byte_array2 = new byte[_group * 3 + 2];
                                    System.arraycopy(_byte_array, 0, _byte_array2, 0, _group * 3);
                                    _byte_array2[_i0] = (byte)(_byte6 << 2 | _byte7 >> 4);
                                    _byte_array2[_i0 + 1] = (byte)(_byte8 >> 2 & 15 | (_byte7 & 15) << 4);
                                    return _byte_array2;
                                }
                            }

                            return null;
                        }

                        _char2 = _chars[_pos++];
                        _char3 = _chars[_pos++];
                        // Groups before the last reject '=' and any non-alphabet character
                        // outright.
                        if (!isValidChar(_char2) || !isValidChar(_char3)) {
                            return null;
                        }

                        _char4 = _chars[_pos++];
                        _char5 = _chars[_pos++];
                        if (!isValidChar(_char4) || !isValidChar(_char5)) {
                            return null;
                        }

                        byte _b6 = decodeTable[_char2];
                        byte _b7 = decodeTable[_char3];
                        byte _b8 = decodeTable[_char4];
                        byte _b9 = decodeTable[_char5];
                        // Four 6-bit values pack into three bytes. Table values are never
                        // negative, so >> does not sign-extend, and the byte cast drops the bits
                        // above 8.
                        _byte_array[_i0++] = (byte)(_b6 << 2 | _b7 >> 4);
                        _byte_array[_i0++] = (byte)((_b7 & 15) << 4 | _b8 >> 2 & 15);
                        _byte_array[_i0++] = (byte)(_b8 << 6 | _b9);
                        ++_group;
                    }
                }
            }
        }
    }

    /**
     * Lenient decoder: it never returns null, but it throws if _byte is null.
     */
    public static byte[] decodeBytes(byte[] _byte) {
        byte[] __byte1 = new byte[_byte.length];
        int _len = 0;

        int _pos;
        boolean _flag2;
        for(_pos = 0; _pos < _byte.length; ++_pos) {
            _flag2 = true;
            // Keeps '=' and any byte with a table entry. Negative bytes are dropped before they
            // are used as an index, so a byte of 128 or more cannot index the table below zero.
            if (_byte[_pos] != 61 && (_byte[_pos] < 0 || decodeTable[_byte[_pos]] == -1)) {
                _flag2 = false;
            }

            if (_flag2) {
                __byte1[_len] = _byte[_pos];
                ++_len;
            }
        }

        byte[] __byte2 = new byte[_len];
        System.arraycopy(__byte1, 0, __byte2, 0, _len);
        if (_len == 0) {
            return new byte[0];
        } else {
            // Counts complete 4-byte groups; bytes left over beyond a multiple of 4 are not
            // decoded.
            int _i2 = _len / 4;
            _pos = _len;

            // strip trailing '=' padding
            while (__byte2[_pos - 1] == 61) {
                // Trailing '=' are stripped only to work out the output length; input made only of
                // '=' yields an empty array.
                if (--_pos == 0) {
                    return new byte[0];
                }
            }

            // Each group's 4 characters yield 3 bytes, so the length is the count of data
            // characters minus one per group. "TWE=" gives _pos 3 and _i2 1, so the length is 2.
            byte[] _b1 = new byte[_pos - _i2];
            int _i3 = 0;

            for(int _i4 = 0; _i4 < _i2; ++_i4) {
                int _int4 = _i4 * 4;
                byte _d1 = __byte2[_int4 + 2];
                byte _d2 = __byte2[_int4 + 3];
                byte _byte2 = decodeTable[__byte2[_int4]];
                byte _byte3 = decodeTable[__byte2[_int4 + 1]];
                // The '=' position picks the case: none gives 3 bytes, a third-place '=' gives 1
                // byte, and a fourth-place '=' gives 2 bytes.
                if (_d1 != 61 && _d2 != 61) {
                    byte _byte4 = decodeTable[_d1];
                    byte _byte5 = decodeTable[_d2];
                    _b1[_i3] = (byte)(_byte2 << 2 | _byte3 >> 4);
                    _b1[_i3 + 1] = (byte)((_byte3 & 15) << 4 | _byte4 >> 2 & 15);
                    _b1[_i3 + 2] = (byte)(_byte4 << 6 | _byte5);
                } else if (_d1 == 61) {
                    _b1[_i3] = (byte)(_byte3 >> 4 | _byte2 << 2);
                } else if (_d2 == 61) {
                    byte _byte6 = decodeTable[_d1];
                    _b1[_i3] = (byte)(_byte2 << 2 | _byte3 >> 4);
                    _b1[_i3 + 1] = (byte)((_byte3 & 15) << 4 | _byte6 >> 2 & 15);
                }

                // Steps by 3 even after a padded group, since that group is expected to be the
                // last.
                _i3 += 3;
            }

            return _b1;
        }
    }

    /**
     * Encodes to padded Base64 with no line breaks. Each 3-byte group becomes 4 characters, and a
     * 1- or 2-byte tail gets "==" or "=".
     */
    public static byte[] encode(byte[] _byte) {
        int _bytelen = _byte.length * 8;
        int _j1;
        // Output length is 4·ceil(n/3): for 4 input bytes, 32 bits give 4·(1+1) = 8 characters.
        if (_bytelen % 24 != 0) {
            _j1 = 4 * (_bytelen / 24 + 1);
        } else {
            _j1 = 4 * (_bytelen / 24);
        }

        byte[] _byte2 = new byte[_j1];
        int __b1 = 0;

        for(int _i1 = 0; _i1 < _bytelen / 24; ++_i1) {
            int _int1 = _i1 * 3;
            byte _byte_int0 = _byte[_int1];
            byte _byte_int1 = _byte[_int1 + 1];
            byte _byte_int2 = _byte[_int1 + 2];
            byte _bi2 = (byte)(_byte_int1 & 15);
            byte _bi1 = (byte)(_byte_int0 & 3);
            // >> on a negative byte sign-extends. The XOR clears the two copied bits in the low
            // byte, so the byte cast yields 0..63: for 0x80, -128>>2 = -32, ^192 leaves low byte
            // 0x20 = 32.
            int __int1 = _byte_int0 >> 2;
            if ((_byte_int0 & 128) != 0) {
                __int1 ^= 192;
            }

            byte _bi3 = (byte)__int1;
            __int1 = _byte_int1 >> 4;
            // The same correction for a 4-bit shift: for 0xF0, -16>>4 = -1, ^240 leaves low byte
            // 15.
            if ((_byte_int1 & 128) != 0) {
                __int1 ^= 240;
            }

            byte _bi4 = (byte)__int1;
            // For a 6-bit shift the mask is 252: for 0xC0, -64>>6 = -1, ^252 leaves low byte 3.
            if ((_byte_int2 & 128) == 0) {
                __int1 = _byte_int2 >> 6;
            } else {
                __int1 = _byte_int2 >> 6;
                __int1 ^= 252;
            }

            byte _bi6 = (byte)__int1;
            // The four characters are the top 6 bits of byte 0, then byte 0's low 2 bits joined
            // with byte 1's top 4, then byte 1's low 4 bits joined with byte 2's top 2, then byte
            // 2's low 6.
            _byte2[__b1] = encodeTable[_bi3];
            _byte2[__b1 + 1] = encodeTable[_bi4 | _bi1 << 4];
            _byte2[__b1 + 2] = encodeTable[_bi6 | _bi2 << 2];
            _byte2[__b1 + 3] = encodeTable[_byte_int2 & 63];
            __b1 += 4;
        }

        int _int2 = (_bytelen / 24) * 3;
        byte _byte5;
        // A single leftover byte gives 2 characters plus "==": 'M' (0x4D) gives 19 then 1<<4 = 16,
        // so "TQ==".
        if (_bytelen % 24 == 8) {
            _byte5 = _byte[_int2];
            byte _sb1 = (byte)(_byte5 & 3);
            int _ss1 = _byte5 >> 2;
            if ((_byte5 & 128) != 0) {
                _ss1 ^= 192;
            }

            byte _sb2 = (byte)_ss1;
            _byte2[__b1] = encodeTable[_sb2];
            _byte2[__b1 + 1] = encodeTable[_sb1 << 4];
            _byte2[__b1 + 2] = 61;
            _byte2[__b1 + 3] = 61;
        } else if (_bytelen % 24 == 16) {
            _byte5 = _byte[_int2];
            byte _b1 = _byte[_int2 + 1];
            byte _b4 = (byte)(_b1 & 15);
            byte _b2 = (byte)(_byte5 & 3);
            int _int3 = _byte5 >> 2;
            if ((_byte5 & 128) != 0) {
                _int3 ^= 192;
            }

            byte _byte3 = (byte)_int3;
            _int3 = _b1 >> 4;
            if ((_b1 & 128) != 0) {
                _int3 ^= 240;
            }

            byte _byte4 = (byte)_int3;
            _byte2[__b1] = encodeTable[_byte3];
            _byte2[__b1 + 1] = encodeTable[_byte4 | _b2 << 4];
            _byte2[__b1 + 2] = encodeTable[_b4 << 2];
            _byte2[__b1 + 3] = 61;
        }

        return _byte2;
    }

    public static boolean isValidChar(char _char1) {
        boolean _flag1 = false;
        // The < 255 check keeps the index inside decodeTable. '=' counts as invalid because its
        // entry is -1.
        if (_char1 < 255 && decodeTable[_char1] != -1) {
            _flag1 = true;
        }

        return _flag1;
    }

    public static boolean isPadding(char _char1) {
        return _char1 == '=';
    }

}
