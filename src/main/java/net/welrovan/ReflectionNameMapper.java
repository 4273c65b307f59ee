/*
 * Translates class, method and field names for reflection into alternate names, using a table
 * keyed by message digests of search strings. Each public remap method builds a search string from
 * the slash-separated class name plus delimiter-joined member parts and hashes it with the one
 * shared MessageDigest. A hit in digestToName is XOR-decoded with a second digest of the same
 * string plus the salt. lookupCache holds results, including misses, per search string, and
 * hierarchyCache holds each class's supertype list, so an unmapped member is retried on each
 * supertype in turn. While digest is null, every remap method returns its input unchanged.
 */
package net.welrovan;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

public class ReflectionNameMapper {
	private static int mode;
	/**
	 * Appended to the search string only in decryptName, so the same stored name decodes
	 * differently when the salt differs.
	 */
	private static String salt;
	/**
	 * Encoding used to turn search strings into bytes before hashing; lookups and stored keys must
	 * use the same one, or no digest will match.
	 */
	private static String charsetName;
	private static MessageDigest digest;
	/**
	 * Maps the signed BigInteger value of a search-string digest to its encoded name; loadMappings
	 * fills it.
	 */
	private static HashMap digestToName;
	/**
	 * Per-class replacement paths that resolveClassPath uses in place of the slash-separated name
	 * when it builds method parameter keys.
	 */
	private static HashMap classNameOverrides;
	private static final boolean debugEnabled = false;
	/**
	 * Separator placed between the parts of method and field search strings and appended after a
	 * type name.
	 */
	private static String delimiter;
	/**
	 * Search string to decoded name; a miss is stored as the literal "" so later calls skip the
	 * hashing.
	 */
	private static HashMap lookupCache;
	/**
	 * Class name to the ordered list of supertype internal names from collectSuperTypes.
	 */
	private static HashMap hierarchyCache;
	/**
	 * Raw table read by decodeEncodedString; decodedStrings at the same index caches each decoded
	 * result.
	 */
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	// The string tables are empty and hold no mapping, so digest stays null and names pass through.
	static {
		encodedStrings = new String[6];
		decodedStrings = new String[6];
		mode = 0;
		salt = "";
		charsetName = "UTF-8";
		digest = null;
		delimiter = "";
		digestToName = new HashMap();
		classNameOverrides = new HashMap();
		lookupCache = new HashMap();
		hierarchyCache = new HashMap();
	}

	/**
	 * Parses two entries of the encoded string table into the given map through loadMappings.
	 */
	private static void addDefaultMappings(HashMap map) {
		loadMappings(map, decodeEncodedString(-3958, -11234));
		loadMappings(map, decodeEncodedString(-3953, -30118));
	}

	// Entries are stored as length-prefixed pairs: a name followed by its base-36 digest key.
	private static void loadMappings(HashMap table, String data) {
		int dataLength = data.length();
		int pos = 0;

		do {
			// Each length is one char, so a part can hold up to 65535 chars; with the do-while, an
			// empty data string throws at charAt(0) instead of loading nothing.
			int partLength = data.charAt(pos++);
			String name = data.substring(pos, pos + partLength);
			pos += name.length();
			partLength = data.charAt(pos++);
			String key = data.substring(pos, pos + partLength);
			pos += key.length();
			// A key such as "1z" parses in base 36 to 1*36+35 = 71; if the same key appears twice,
			// put keeps the later name.
			table.put(new BigInteger(key, 36), name);
		} while (pos < dataLength);
	}

	public static String remapTypeName(String typeName) {
		if (digest == null) {
			return typeName;
		} else {
			try {
				// Counts the characters up to the last '[': "[[I" gives 2 and leaves "I", and that
				// single-letter primitive array is returned as given.
				int arrayDepth = typeName.lastIndexOf("[") + 1;
				String strippedName = typeName.substring(arrayDepth);
				if (arrayDepth > 0 && strippedName.length() == 1) {
					return typeName;
				}

				boolean isNamedType = false;
				// Strips an "L...;" wrapper: "[Ljava.lang.String;" becomes
				// "java/lang/String" before lookup and gets its brackets, 'L' and ';' back
				// afterwards.
				if (strippedName.charAt(0) == 'L' && strippedName.charAt(strippedName.length() - 1) == ';') {
					isNamedType = true;
					strippedName = strippedName.substring(1, strippedName.length() - 1);
				}

				// Dotted names are looked up in slash form and converted back after a hit, so
				// "a.B" and "a/B" share one table entry but each keeps its own style.
				boolean hasDots = strippedName.indexOf('.') > -1;
				if (hasDots) {
					strippedName = strippedName.replace('.', '/');
				}

				// A type search string is the bare name plus one delimiter, unlike method and
				// field strings, which also carry a member part.
				strippedName = strippedName + delimiter;
				String remappedName = lookupMapping(strippedName);
				// On a miss, the original string is returned with its brackets and wrapper as they
				// were.
				if (remappedName == null) {
					return typeName;
				} else {
					if (hasDots) {
						remappedName = remappedName.replace('/', '.');
					}

					StringBuilder result = new StringBuilder();

					for (int i = 0; i < arrayDepth; ++i) {
						result.append('[');
					}

					if (isNamedType) {
						result.append('L');
					}

					result.append(remappedName);
					if (isNamedType) {
						result.append(';');
					}

					return result.toString();
				}
			} catch (Throwable e) {
				return typeName;
			}
		}
	}

	/**
	 * With delimiter "#", run(int) on a.B yields the search string "a/B#run#int#"; the return type
	 * is not part of the key, so methods that differ only by return type share one entry.
	 */
	public static String remapMethodName(String methodName, Class ownerClass, Class[] parameterTypes) {
		if (digest != null && ownerClass != null) {
			try {
				String className = ownerClass.getName();
				String internalName = className.replace('.', '/');
				StringBuilder suffixBuilder = new StringBuilder();
				suffixBuilder.append(delimiter);
				suffixBuilder.append(methodName);
				suffixBuilder.append(delimiter);
				// A null or empty parameter array gives the same key, so a no-argument lookup ends
				// at the delimiter after the method name.
				if (parameterTypes != null && parameterTypes.length > 0) {
					for (int i = 0; i < parameterTypes.length; ++i) {
						Class c = parameterTypes[i];
						suffixBuilder.append(resolveClassPath(c));
						suffixBuilder.append(delimiter);
					}
				}

				String suffix = suffixBuilder.toString();
				String searchString = internalName + suffix;
				String translated = lookupMapping(searchString);
				// The owner class is tried first, then each supertype in getSuperTypeNames order,
				// and the original name is returned only when every lookup misses.
				return translated != null ? translated : (translated = findInheritedMapping(ownerClass, suffix)) == null ? methodName : translated;
			} catch (Throwable e) {
				return methodName;
			}
		} else {
			return methodName;
		}
	}

	/**
	 * With delimiter "#", field run on a.B yields "a/B#run" with no trailing delimiter, which
	 * keeps it apart from the no-argument method key "a/B#run#".
	 */
	public static String remapFieldName(Class ownerClass, String fieldName) {
		if (digest != null && ownerClass != null) {
			try {
				String className = ownerClass.getName();
				String internalName = className.replace('.', '/');
				StringBuilder suffixBuilder = new StringBuilder();
				suffixBuilder.append(delimiter);
				suffixBuilder.append(fieldName);
				String suffix = suffixBuilder.toString();
				String searchString = internalName + suffix;
				String translated = lookupMapping(searchString);
				return translated != null ? translated : (translated = findInheritedMapping(ownerClass, suffix)) == null ? fieldName : translated;
			} catch (Throwable e) {
				return fieldName;
			}
		} else {
			return fieldName;
		}
	}

	private static String lookupMapping(String key) {
		String translated = (String) lookupCache.get(key);
		if (translated == null) {
			// Every lookup resets and reuses the one static digest, so a hash must be fully
			// computed before another lookup or decryptName starts on it.
			digest.reset();

			byte[] digestBytes;
			try {
				byte[] array = key.getBytes(charsetName);
				digest.update(array);
			} catch (UnsupportedEncodingException ex) {
			}

			digestBytes = digest.digest();

			// The digest bytes are read as a signed two's complement number, so stored keys for
			// digests with the top bit set must be negative in base 36.
			BigInteger digestValue = new BigInteger(digestBytes);
			translated = (String) digestToName.get(digestValue);
			if (translated != null) {
				translated = decryptName(key, translated);
				lookupCache.put(key, translated);
			} else {
				lookupCache.put(key, "");
			}
		}

		// The miss marker is the interned "" literal, so a reference check finds it; a decoded
		// name that happens to be empty is a separate String instance and is returned as "".
		return translated == "" ? null : translated;
	}

	// XORs the stored name with the digest of the search string plus the salt.
	private static String decryptName(String key, String encryptedName) {
		digest.reset();
		byte[] saltedBytes = null;

		try {
			// If the encoding is unsupported, saltedBytes stays null and the update below throws;
			// every remap method catches this and returns its input name.
			saltedBytes = (key + salt).getBytes(charsetName);
		} catch (UnsupportedEncodingException ex) {
		}

		digest.update(saltedBytes);
		byte[] digestBytes = digest.digest();
		char[] encryptedChars = encryptedName.toCharArray();
		StringBuilder result = new StringBuilder(encryptedChars.length);

		for (int i = 0; i < encryptedChars.length; ++i) {
			char c = encryptedChars[i];
			// The digest repeats along the name: with a 20-byte digest,
			// char 25 uses byte 5. The byte is sign-extended, so -1 becomes 0xFFFF and flips the
			// high byte of the char too.
			byte bb = digestBytes[i % digestBytes.length];
			// For example, a stored 'a' (0x61) paired with digest byte 0x03 decodes to 'b' (0x62).
			c = (char) (c ^ (char) bb);
			result.append(c);
		}

		return result.toString();
	}

	/**
	 * Returns the first decoded hit in supertype order, so a nearer superclass mapping wins over
	 * one on a farther ancestor or interface, and returns null when none matches.
	 */
	private static String findInheritedMapping(Class clazz, String suffix) {
		ArrayList superTypeNames = getSuperTypeNames(clazz);
		int count = superTypeNames.size();

		for (int i = 0; i < count; ++i) {
			String superTypeName = (String) superTypeNames.get(i);
			String searchString = superTypeName + suffix;
			String translated = lookupMapping(searchString);
			if (translated != null) {
				return translated;
			}
		}

		return null;
	}

	private static String resolveClassPath(Class currentClass) {
		// Array classes fall through to getName, so String[] becomes "[Ljava/lang/String;" in a
		// parameter key.
		if (classNameOverrides.containsKey(currentClass)) {
			return (String) classNameOverrides.get(currentClass);
		} else {
			String currentClassName = currentClass.getName();
			return currentClassName.replace('.', '/');
		}
	}

	private static ArrayList getSuperTypeNames(Class targetClass) {
		String className = targetClass.getName();
		// The cache is keyed by name, so two distinct classes with the same name share one list;
		// callers get the cached list itself and only read it.
		ArrayList superTypes = (ArrayList) hierarchyCache.get(className);
		if (superTypes != null) {
			return superTypes;
		} else {
			superTypes = new ArrayList();
			HashMap visited = new HashMap();
			// The visited map is fresh on each call, so it only stops repeats within one class's
			// hierarchy.
			collectSuperTypes(targetClass, superTypes, visited);
			hierarchyCache.put(className, superTypes);
			return superTypes;
		}
	}

	private static void collectSuperTypes(Class targetClass, ArrayList superTypes, HashMap visitedClasses) {
		Class currentClass = targetClass.getSuperclass();
		String superTypeName;
		if (currentClass != null && !visitedClasses.containsKey(currentClass)) {
			superTypeName = toInternalName(currentClass);
			superTypes.add(superTypeName);
			visitedClasses.put(currentClass, currentClass);
			collectSuperTypes(currentClass, superTypes, visitedClasses);
		}

		Class[] interfaces = targetClass.getInterfaces();

		for (int i = 0; i < interfaces.length; i++) {
			Class c = interfaces[i];
			if (!visitedClasses.containsKey(c)) {
				superTypeName = toInternalName(c);
				superTypes.add(superTypeName);
				visitedClasses.put(c, c);
				collectSuperTypes(c, superTypes, visitedClasses);
			}
		}

	}

	private static String toInternalName(Class type) {
		String className = type.getName();
		return className.replace('.', '/');
	}

	// Decodes and caches an entry of the encoded string table.
	private static String decodeEncodedString(int id, int key) {
		// The index is the low 16 bits of id XORed with a fixed mask, and decodedStrings at that
		// index caches the first decode.
		int index = (id ^ 0xfffff08f) & '\uffff';
		String cached = decodedStrings[index];
		if (cached == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int seed = 0;
			char ch = chars[0];
			// The low byte of the first char chooses the seed from a fixed 256-entry table.
			switch (ch & 255) {
			case 0:
				seed = 217;
				break;
			case 1:
				seed = 71;
				break;
			case 2:
				seed = 246;
				break;
			case 3:
				seed = 74;
				break;
			case 4:
				seed = 167;
				break;
			case 5:
				seed = 168;
				break;
			case 6:
				seed = 38;
				break;
			case 7:
				seed = 149;
				break;
			case 8:
				seed = 64;
				break;
			case 9:
				seed = 78;
				break;
			case 10:
				seed = 31;
				break;
			case 11:
				seed = 111;
				break;
			case 12:
				seed = 113;
				break;
			case 13:
				seed = 154;
				break;
			case 14:
				seed = 13;
				break;
			case 15:
				seed = 68;
				break;
			case 16:
				seed = 33;
				break;
			case 17:
				seed = 17;
				break;
			case 18:
				seed = 123;
				break;
			case 19:
				seed = 1;
				break;
			case 20:
				seed = 59;
				break;
			case 21:
				seed = 210;
				break;
			case 22:
				seed = 47;
				break;
			case 23:
				seed = 250;
				break;
			case 24:
				seed = 92;
				break;
			case 25:
				seed = 138;
				break;
			case 26:
				seed = 145;
				break;
			case 27:
				seed = 183;
				break;
			case 28:
				seed = 93;
				break;
			case 29:
				seed = 69;
				break;
			case 30:
				seed = 51;
				break;
			case 31:
				seed = 124;
				break;
			case 32:
				seed = 224;
				break;
			case 33:
				seed = 76;
				break;
			case 34:
				seed = 40;
				break;
			case 35:
				seed = 215;
				break;
			case 36:
				seed = 48;
				break;
			case 37:
				seed = 21;
				break;
			case 38:
				seed = 230;
				break;
			case 39:
				seed = 157;
				break;
			case 40:
				seed = 91;
				break;
			case 41:
				seed = 187;
				break;
			case 42:
				seed = 209;
				break;
			case 43:
				seed = 146;
				break;
			case 44:
				seed = 55;
				break;
			case 45:
				seed = 142;
				break;
			case 46:
				seed = 163;
				break;
			case 47:
				seed = 240;
				break;
			case 48:
				seed = 195;
				break;
			case 49:
				seed = 178;
				break;
			case 50:
				seed = 86;
				break;
			case 51:
				seed = 197;
				break;
			case 52:
				seed = 10;
				break;
			case 53:
				seed = 114;
				break;
			case 54:
				seed = 45;
				break;
			case 55:
				seed = 57;
				break;
			case 56:
				seed = 3;
				break;
			case 57:
				seed = 220;
				break;
			case 58:
				seed = 66;
				break;
			case 59:
				seed = 29;
				break;
			case 60:
				seed = 253;
				break;
			case 61:
				seed = 109;
				break;
			case 62:
				seed = 177;
				break;
			case 63:
				seed = 170;
				break;
			case 64:
				seed = 216;
				break;
			case 65:
				seed = 125;
				break;
			case 66:
				seed = 140;
				break;
			case 67:
				seed = 198;
				break;
			case 68:
				seed = 110;
				break;
			case 69:
				seed = 236;
				break;
			case 70:
				seed = 94;
				break;
			case 71:
				seed = 6;
				break;
			case 72:
				seed = 151;
				break;
			case 73:
				seed = 36;
				break;
			case 74:
				seed = 214;
				break;
			case 75:
				seed = 65;
				break;
			case 76:
				seed = 159;
				break;
			case 77:
				seed = 85;
				break;
			case 78:
				seed = 189;
				break;
			case 79:
				seed = 188;
				break;
			case 80:
				seed = 24;
				break;
			case 81:
				seed = 116;
				break;
			case 82:
				seed = 152;
				break;
			case 83:
				seed = 127;
				break;
			case 84:
				seed = 34;
				break;
			case 85:
				seed = 102;
				break;
			case 86:
				seed = 126;
				break;
			case 87:
				seed = 103;
				break;
			case 88:
				seed = 100;
				break;
			case 89:
				seed = 112;
				break;
			case 90:
				seed = 79;
				break;
			case 91:
				seed = 129;
				break;
			case 92:
				seed = 204;
				break;
			case 93:
				seed = 106;
				break;
			case 94:
				seed = 193;
				break;
			case 95:
				seed = 56;
				break;
			case 96:
				seed = 95;
				break;
			case 97:
				seed = 136;
				break;
			case 98:
				seed = 130;
				break;
			case 99:
				seed = 121;
				break;
			case 100:
				seed = 2;
				break;
			case 101:
				seed = 37;
				break;
			case 102:
				seed = 248;
				break;
			case 103:
				seed = 237;
				break;
			case 104:
				seed = 30;
				break;
			case 105:
				seed = 255;
				break;
			case 106:
				seed = 232;
				break;
			case 107:
				seed = 80;
				break;
			case 108:
				seed = 7;
				break;
			case 109:
				seed = 20;
				break;
			case 110:
				seed = 137;
				break;
			case 111:
				seed = 169;
				break;
			case 112:
				seed = 89;
				break;
			case 113:
				seed = 133;
				break;
			case 114:
				seed = 251;
				break;
			case 115:
				seed = 222;
				break;
			case 116:
				seed = 147;
				break;
			case 117:
				seed = 213;
				break;
			case 118:
				seed = 5;
				break;
			case 119:
				seed = 101;
				break;
			case 120:
				seed = 238;
				break;
			case 121:
				seed = 166;
				break;
			case 122:
				seed = 227;
				break;
			case 123:
				seed = 9;
				break;
			case 124:
				seed = 141;
				break;
			case 125:
				seed = 49;
				break;
			case 126:
				seed = 176;
				break;
			case 127:
				seed = 98;
				break;
			case 128:
				seed = 162;
				break;
			case 129:
				seed = 118;
				break;
			case 130:
				seed = 44;
				break;
			case 131:
				seed = 105;
				break;
			case 132:
				seed = 96;
				break;
			case 133:
				seed = 241;
				break;
			case 134:
				seed = 150;
				break;
			case 135:
				seed = 212;
				break;
			case 136:
				seed = 211;
				break;
			case 137:
				seed = 135;
				break;
			case 138:
				seed = 179;
				break;
			case 139:
				seed = 75;
				break;
			case 140:
				seed = 185;
				break;
			case 141:
				seed = 26;
				break;
			case 142:
				seed = 148;
				break;
			case 143:
				seed = 207;
				break;
			case 144:
				seed = 139;
				break;
			case 145:
				seed = 192;
				break;
			case 146:
				seed = 252;
				break;
			case 147:
				seed = 229;
				break;
			case 148:
				seed = 18;
				break;
			case 149:
				seed = 200;
				break;
			case 150:
				seed = 228;
				break;
			case 151:
				seed = 243;
				break;
			case 152:
				seed = 202;
				break;
			case 153:
				seed = 50;
				break;
			case 154:
				seed = 206;
				break;
			case 155:
				seed = 43;
				break;
			case 156:
				seed = 16;
				break;
			case 157:
				seed = 165;
				break;
			case 158:
				seed = 54;
				break;
			case 159:
				seed = 190;
				break;
			case 160:
				seed = 156;
				break;
			case 161:
				seed = 223;
				break;
			case 162:
				seed = 231;
				break;
			case 163:
				seed = 164;
				break;
			case 164:
				seed = 203;
				break;
			case 165:
				seed = 122;
				break;
			case 166:
				seed = 184;
				break;
			case 167:
				seed = 226;
				break;
			case 168:
				seed = 155;
				break;
			case 169:
				seed = 25;
				break;
			case 170:
				seed = 115;
				break;
			case 171:
				seed = 180;
				break;
			case 172:
				seed = 52;
				break;
			case 173:
				seed = 67;
				break;
			case 174:
				seed = 199;
				break;
			case 175:
				seed = 12;
				break;
			case 176:
				seed = 84;
				break;
			case 177:
				seed = 174;
				break;
			case 178:
				seed = 15;
				break;
			case 179:
				seed = 99;
				break;
			case 180:
				seed = 35;
				break;
			case 181:
				seed = 191;
				break;
			case 182:
				seed = 90;
				break;
			case 183:
				seed = 249;
				break;
			case 184:
				seed = 132;
				break;
			case 185:
				seed = 182;
				break;
			case 186:
				seed = 108;
				break;
			case 187:
				seed = 72;
				break;
			case 188:
				seed = 97;
				break;
			case 189:
				seed = 62;
				break;
			case 190:
				seed = 131;
				break;
			case 191:
				seed = 194;
				break;
			case 192:
				seed = 60;
				break;
			case 193:
				seed = 8;
				break;
			case 194:
				seed = 11;
				break;
			case 195:
				seed = 61;
				break;
			case 196:
				seed = 117;
				break;
			case 197:
				seed = 218;
				break;
			case 198:
				seed = 107;
				break;
			case 199:
				seed = 221;
				break;
			case 200:
				seed = 235;
				break;
			case 201:
				seed = 41;
				break;
			case 202:
				seed = 234;
				break;
			case 203:
				seed = 88;
				break;
			case 204:
				seed = 219;
				break;
			case 205:
				seed = 23;
				break;
			case 206:
				seed = 19;
				break;
			case 207:
				seed = 239;
				break;
			case 208:
				seed = 144;
				break;
			case 209:
				seed = 181;
				break;
			case 210:
				seed = 4;
				break;
			case 211:
				seed = 39;
				break;
			case 212:
				seed = 27;
				break;
			case 213:
				seed = 0;
				break;
			case 214:
				seed = 119;
				break;
			case 215:
				seed = 53;
				break;
			case 216:
				seed = 175;
				break;
			case 217:
				seed = 14;
				break;
			case 218:
				seed = 186;
				break;
			case 219:
				seed = 32;
				break;
			case 220:
				seed = 81;
				break;
			case 221:
				seed = 196;
				break;
			case 222:
				seed = 201;
				break;
			case 223:
				seed = 70;
				break;
			case 224:
				seed = 173;
				break;
			case 225:
				seed = 233;
				break;
			case 226:
				seed = 153;
				break;
			case 227:
				seed = 128;
				break;
			case 228:
				seed = 46;
				break;
			case 229:
				seed = 58;
				break;
			case 230:
				seed = 83;
				break;
			case 231:
				seed = 247;
				break;
			case 232:
				seed = 82;
				break;
			case 233:
				seed = 134;
				break;
			case 234:
				seed = 73;
				break;
			case 235:
				seed = 42;
				break;
			case 236:
				seed = 63;
				break;
			case 237:
				seed = 242;
				break;
			case 238:
				seed = 22;
				break;
			case 239:
				seed = 244;
				break;
			case 240:
				seed = 254;
				break;
			case 241:
				seed = 205;
				break;
			case 242:
				seed = 143;
				break;
			case 243:
				seed = 87;
				break;
			case 244:
				seed = 225;
				break;
			case 245:
				seed = 104;
				break;
			case 246:
				seed = 245;
				break;
			case 247:
				seed = 161;
				break;
			case 248:
				seed = 120;
				break;
			case 249:
				seed = 208;
				break;
			case 250:
				seed = 172;
				break;
			case 251:
				seed = 158;
				break;
			case 252:
				seed = 28;
				break;
			case 253:
				seed = 171;
				break;
			case 254:
				seed = 77;
				break;
			case 255:
				seed = 160;
			}

			// Subtracts the seed mod 256 from the key's low byte, so a low byte of 10 with seed 20
			// gives 246; the high byte forms oddKey the same way.
			int evenKey = (key & 255) - seed;
			if (evenKey < 0) {
				evenKey += 256;
			}

			int oddKey = ((key & '\uffff') >>> 8) - seed;
			if (oddKey < 0) {
				oddKey += 256;
			}

			// Even and odd positions each keep their own running key, and only its low 8 bits are
			// XORed into each char.
			for (int i = 0; i < chars.length; ++i) {
				if (i % 2 == 0) {
					ch = chars[i];
					chars[i] = (char) (ch ^ evenKey);
					// Rotates right by 3 within 8 bits, so 0x01 becomes 0x20, then mixes in the
					// just-decoded char; each char therefore depends on the decoded char two
					// places before it, and the chars must be decoded in order.
					evenKey = (evenKey >>> 3 | evenKey << 5) & 255;
					evenKey = ((char) chars[i] ^ evenKey) & 255;
				} else {
					ch = chars[i];
					chars[i] = (char) (ch ^ oddKey);
					oddKey = (oddKey >>> 3 | oddKey << 5) & 255;
					oddKey = ((char) chars[i] ^ oddKey) & 255;
				}
			}

			// Interning makes equal decoded strings share one instance across calls.
			decodedStrings[index] = (new String(chars)).intern();
		}

		return decodedStrings[index];
	}
}
