package com.app.points;

public class UnicodeDecoder {

	public static String decode(String s) {
		return decodeEscapes(s);
	}

	private static String decodeEscapes(String data) {
		String result = "";
		StringBuilder con = new StringBuilder();
		con.append(data);
		int data_index = 0;
		while (con.toString().contains("[") && con.toString().contains("]")) {
			if (con.indexOf("[") >= 0)
				con.deleteCharAt(con.indexOf("["));
			if (con.indexOf("]") >= 0)
				con.deleteCharAt(con.indexOf("]"));
		}
		// data_index stays 0 and each pass deletes six characters, so the loop runs until fewer
		// than six remain or no escape is left.
		while (data_index < con.length() / 6) {
			int i = con.indexOf("\\u");
			if (i < 0)
				break;
			result += decodeUnicodeEscape(con.substring(i, i + 6));
			con.delete(i, i + 6);
		}
		return result;
	}

	private static String decodeUnicodeEscape(String s) {
		int len = s.length();
		StringBuffer buffer = new StringBuffer(len);
		// A backslash followed by u reads four hex digits. Any other character after a backslash
		// is kept with its backslash, and plain characters are copied.
		for (int i = 0; i < len;) {
			char aChar = s.charAt(i++);
			if (aChar == '\\') {
				aChar = s.charAt(i++);
				if (aChar == 'u') {
					int value = 0;
					for (int j = 0; j < 4; j++) {
						aChar = s.charAt(i++);
						switch (aChar) {
						case '0':
						case '1':
						case '2':
						case '3':
						case '4':
						case '5':
						case '6':
						case '7':
						case '8':
						case '9':
							// Each hex digit shifts the total left four bits, so "0041" goes 0, 0,
							// 4, 65, giving 'A'.
							value = (value << 4) + aChar - '0';
							break;
						case 'a':
						case 'b':
						case 'c':
						case 'd':
						case 'e':
						case 'f':
							value = (value << 4) + 10 + aChar - 'a';
							break;
						case 'A':
						case 'B':
						case 'C':
						case 'D':
						case 'E':
						case 'F':
							value = (value << 4) + 10 + aChar - 'A';
							break;
						default:
							// decodeEscapes does not catch this, so one bad digit makes decode
							// fail for the whole input.
							throw new IllegalArgumentException(
									"Malformed \\uxxxx encoding.");
						}
					}
					buffer.append((char) value);
				} else {
					buffer.append("\\" + aChar);
				}
			} else
				buffer.append(aChar);
		}
		return buffer.toString();
	}

}
