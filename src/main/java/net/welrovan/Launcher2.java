package net.welrovan;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.Timer;

import net.AppletHost;
import net.welrovan.run.Config;

public class Launcher2 extends JFrame {

	private static final long serialVersionUID = 1L;
	private static final int STRING_COUNT = 145;
	public static AppletHost applet;
	private static ClassPathLoader loader;
	static String target;
	Timer timer = null;
	int attempts = 0;
	private static int variant;
	static List<String> arguments;
	public static Thread worker;
	private static final String[] encrypted;
	private static final String[] decrypted;

	public Launcher2(String arg) {
		Launcher[] prefs = MainFrame.getPrefs();
		try {
			String cacheDir = Launcher.getClientDirectory().toString() + File.separator;
			File load = new File(cacheDir + Execute(-8240, -9693));
			File cacheSrc = new File(cacheDir + Execute(-8216, 30932));
			File cacheDest = new File(cacheDir + Execute(-8395, -2515));
			FileCopier.copy(cacheSrc, cacheDest);
			Downloader.download(load.getPath() + Execute(-8250, -17813), Execute(-8310, -21966)
					+ Launcher.getClientName() + Execute(-8211, 11361) + MainFrame.userField.getText());
			Launcher.debug(Execute(-8242, 24653) + load.getPath() + Execute(-8250, -17813)
					+ Execute(-8386, 24566));
		} catch (Exception e) {
			Launcher.log(Execute(-8208, 5016));
		}
		FileUtils.loadDirectory(new File(Launcher.getClientDirectory().getAbsolutePath() + File.separator
				+ Launcher.getClientName()));
		FileUtils.loadDirectory(new File(Launcher.getClientDirectory().getAbsolutePath() + File.separator
				+ Execute(-8216, 30932)));
		String dataDirectory = Launcher.getBaseDirectory().toString() + File.separator;
		Launcher.debug(Execute(-8283, 6887) + dataDirectory);
		loader = new ClassPathLoader(FileUtils.urls.toArray(new URL[FileUtils.urls.size()]));
		URL[] urls = loader.getURLs();
		Launcher.debug(Execute(-8221, 21416) + urls.length);
		if (Config.debug) {
			Launcher.log(Execute(-8398, -3626));
			for (URL url : urls) {
				Launcher.log(url.toString());
			}
			Launcher.log(Execute(-8288, -9630));
		}
		boolean nativeLoaded = false;
		try {
			loader.loadClass(Execute(-8225, -29725));
			nativeLoaded = true;
			Launcher.log(Execute(-8243, 24394));
		} catch (Exception e) {
		}
		String username = arg.split(Execute(-8236, 16299))[1].split(Execute(-8387, -30042))[0];
		String uid = Codec.decrypt(
				Codec.decode(arg.split(Execute(-8236, 16299))[1].split(Execute(-8387, -30042))[1]),
				Execute(-8212, 11904));
		new Thread(new Checker(this)).start();
		Launcher.log(Execute(-8299, -3849) + nativeLoaded);
		if (nativeLoaded) {
			new Thread(new Watcher(this, arg)).start();
			try {
				addWindowListener(new WindowCloser(this));
				setForeground(Color.BLACK);
				setBackground(Color.BLACK);
				applet = new AppletHost(dataDirectory,
						FileUtils.urls.toArray(new URL[FileUtils.urls.size()]));
				applet.parameters.put(Execute(-8289, -3881), username);
				applet.parameters.put(Execute(-8317, 4417), uid);
				applet.parameters.put(Execute(-8249, 24665), Execute(-8202, 30306));
				if (Config.autoConnect) {
					applet.parameters.put(Execute(-8197, -11711),
							Config.servers[MainFrame.instance.serverList.getSelectedIndex()]
									.split(Execute(-8234, 1649))[1]);
					applet.parameters.put(Execute(-8287, -875),
							Config.servers[MainFrame.instance.serverList.getSelectedIndex()]
									.split(Execute(-8234, 1649))[2]);
				}
				setTitle(Execute(-8291, -30408));
				if (MainFrame.instance != null) {
					MainFrame.instance.setVisible(false);
					setBounds(MainFrame.instance.getBounds());
					setExtendedState(MainFrame.instance.getExtendedState());
					setMinimumSize(MainFrame.instance.getMinimumSize());
				}
				setSize(Config.width, Config.height + 28);
				setMinimumSize(
						new Dimension(Config.width, Config.height + 28));
				setLocationRelativeTo(null);
				applet.setForeground(Color.BLACK);
				applet.setBackground(Color.BLACK);
				setLayout(new BorderLayout());
				add(applet, Execute(-8276, -26887));
				validate();
				if (Launcher.getFlag(Execute(-8394, 26130))) {
					setExtendedState(MAXIMIZED_BOTH);
				}
				setIconImage(Launcher.loadImage(Execute(-8393, 31341)));
				setVisible(true);
				if (Config.redirectOutput) {
					System.setErr(new PrintStream(new LogStream()));
					System.setOut(new PrintStream(new LogStream()));
				}
				applet.init();
				applet.start();
				return;
			} catch (Exception e) {
				e.printStackTrace();
				if (prefs == null) {
					return;
				}
			}
		}
		Launcher.log(Execute(-8284, -30926));
		new Thread(new RetryTask(this, arg)).start();
		try {
			variant = Integer
					.parseInt(Config.servers[MainFrame.instance.serverList.getSelectedIndex()]
							.split(Execute(-8234, 1649))[3]);
			Launcher.log(Execute(-8213, 9629) + variant);
			String param1 = Launcher.getBaseDirectory().toString() + File.separator;
			String param2 = Launcher.getBaseDirectory().toString() + File.separator + Execute(-8388, 4710);
			String param3 = Launcher.getBaseDirectory().toString();
			String param4 = Launcher.getClientDirectory().toString() + File.separator;
			Launcher.writeLog(Execute(-8292, -32562) + param1, 0);
			Launcher.writeLog(Execute(-8209, 24620) + param3, 0);
			Launcher.writeLog(Execute(-8311, -5835) + param4, 0);
			System.setProperty(Execute(-8259, 22603), Execute(-8202, 30306));
			System.setProperty(Execute(-8309, -10599), Execute(-8202, 30306));
			System.setProperty(Execute(-8315, -17126), param2);
			System.setProperty(Execute(-8296, -11167), param2);
			System.setProperty(Execute(-8293, -29469), param2);
			if (variant != 1710) {
				System.setProperty(Execute(-8206, -15569), param2);
			}
			arguments.add(Execute(-8270, 7464));
			arguments.add(Execute(-8281, -17751));
			arguments.add(Execute(-8223, -2949));
			arguments.add(Execute(-8302, 3431));
			arguments.add(Execute(-8217, 9978));
			arguments.add(Execute(-8228, -20755));
			if (variant != 1710) {
				arguments.add(Execute(-8201, -18968));
				arguments.add(Execute(-8214, 31391));
				arguments.add(Execute(-8278, -2300));
			}
			if (Launcher.getFlag(Execute(-8394, 26130))) {
				arguments.add(Execute(-8252, -31005));
				arguments.add(Execute(-8202, 30306));
			} else {
				arguments.add(Execute(-8297, -31440));
				arguments.add(String.valueOf(Config.width));
				arguments.add(Execute(-8204, 24978));
				arguments.add(String.valueOf(Config.height));
			}
			if (Config.autoConnect) {
				arguments.add(Execute(-8245, 18678));
				arguments.add(Config.servers[MainFrame.instance.serverList.getSelectedIndex()]
						.split(Execute(-8234, 1649))[1]);
				arguments.add(Execute(-8222, 26751));
				arguments.add(Config.servers[MainFrame.instance.serverList.getSelectedIndex()]
						.split(Execute(-8234, 1649))[2]);
			}
			try {
				loader.loadClass(Execute(-8248, 10591));
				arguments.add(Execute(-8295, -22026));
				arguments.add(uid);
				arguments.add(Execute(-8389, -8279));
				arguments.add(
						Codec.decrypt(Codec.decode(arg.split(Execute(-8236, 16299))[0].split(Execute(-8387, -30042))[1]),
								Execute(-8212, 11904)));
				arguments.add(Execute(-8397, 10454));
				arguments.add(Execute(-8392, -1693));
				arguments.add(Execute(-8251, -26739));
				// the cases only fall through when the prefs array is set
				switch (variant) {
				case 1112:
					arguments.add(Execute(-8385, 29426));
					if (prefs == null) {
						break;
					}
				case 1122:
					arguments.add(Execute(-8200, -5797));
					if (prefs == null) {
						break;
					}
				case 1152:
					arguments.add(Execute(-8391, -9496));
					if (prefs == null) {
						break;
					}
				case 1161:
					arguments.add(Execute(-8220, 12683));
					if (prefs == null) {
						break;
					}
				case 1164:
					arguments.add(Execute(-8220, 12683));
					if (prefs == null) {
						break;
					}
				case 1165:
					arguments.add(Execute(-8220, 12683));
					if (prefs == null) {
						break;
					}
				default:
					arguments.add(Config.servers[MainFrame.instance.serverList.getSelectedIndex()]
							.split(Execute(-8234, 1649))[3]);
				}
			} catch (ClassNotFoundException e) {
				arguments.add(Execute(-8254, -29160));
				arguments.add(uid);
			}
			arguments.add(Execute(-8255, 7248));
			arguments.add(username);
			if (variant != 1122) {
				if ((variant != 1112) && (variant != 1161) && (variant != 1164) && (variant != 1165)) {
					arguments.add(Execute(-8294, -28244));
					arguments.add(Config.servers[MainFrame.instance.serverList.getSelectedIndex()]
							.split(Execute(-8234, 1649))[3]);
				}
			}
			arguments.add(Execute(-8320, -17222));
			arguments.add(param3);
			arguments.add(Execute(-8235, -15718));
			if (variant < 173) {
				arguments.add(param4 + Execute(-8263, -4455));
			} else if ((variant != 1112) && (variant != 1122) && (variant != 1152) && (variant != 1161)
					&& (variant != 1164) && (variant != 1165)) {
				arguments.add(param4 + Execute(-8290, 13905));
			} else {
				arguments.add(param4 + Launcher.getClientName() + Execute(-8318, 23084));
			}
			if (variant == 1144) {
				Launcher.log(Execute(-8265, -26479));
				for (URL url : urls) {
					String line = url.toString();
					if ((line.contains(Execute(-8238, -27245))) && (!line.contains(Execute(-8266, -7851)))
							&& (!line.contains(Execute(-8282, 25134)))) {
						String num = line.substring(line.indexOf(Execute(-8271, 12272)) + 13,
								line.indexOf(Execute(-8229, 31496)));
						Launcher.log(line + " " + num);
					}
					if ((line.contains(Execute(-8260, -12529))) && (!line.contains(Execute(-8237, 24971)))) {
						String dnum = line.substring(line.indexOf(Execute(-8260, -12529)) + 14,
								line.indexOf(Execute(-8399, 397)));
						Launcher.log(line + " " + dnum);
					}
				}
				Launcher.log(Execute(-8288, -9630));
				arguments.add(Execute(-8314, 10403));
				arguments.add(Execute(-8275, 2278));
				arguments.add(Execute(-8233, -3746));
				arguments.add(Execute(-8203, 27894));
			}
			if (variant == 1152) {
				Launcher.log(Execute(-8265, -26479));
				String v = Execute(-8274, 495), dv = Execute(-8274, 495);
				for (URL url : urls) {
					String line = url.toString();
					if ((line.contains(Execute(-8400, -25445))) && (!line.contains(Execute(-8266, -7851)))
							&& (!line.contains(Execute(-8282, 25134)))) {
						v = line.substring(line.indexOf(Execute(-8199, -31636)) + 13,
								line.indexOf(Execute(-8229, 31496)));
						Launcher.log(line + " " + v);
					}

					if ((line.contains(Execute(-8194, -2810))) && (!line.contains(Execute(-8237, 24971)))) {
						dv = line.substring(line.indexOf(Execute(-8194, -2810)) + 14,
								line.indexOf(Execute(-8399, 397)));
						Launcher.log(line + " " + dv);
					}
				}
				Launcher.log(Execute(-8288, -9630));
				arguments.add(Execute(-8314, 10403));
				arguments.add(Execute(-8275, 2278));
				arguments.add(Execute(-8233, -3746));
				arguments.add(Execute(-8232, -1501));
				arguments.add(Execute(-8313, -5373));
				arguments.add(Execute(-8301, -1410));
				arguments.add(Execute(-8280, 13719));
				arguments.add(v);
				arguments.add(Execute(-8308, -24420));
				arguments.add(Execute(-8196, 2110));
				arguments.add(Execute(-8286, 28452));
				arguments.add(Execute(-8264, -15442));
				arguments.add(Execute(-8231, -13336));
				arguments.add(dv);
			}
			if (variant == 1161) {
				arguments.add(Execute(-8277, -17684));
				arguments.add(Execute(-8269, -3652));
				arguments.add(Execute(-8272, -29902));
				arguments.add(Execute(-8195, 15389));
				arguments.add(Execute(-8262, -21104));
				arguments.add(Execute(-8268, -27259));
				arguments.add(Execute(-8261, -21121));
				arguments.add(Execute(-8247, -32156));

				Launcher.log(Execute(-8265, -26479));
				String v = Execute(-8274, 495), dv = Execute(-8274, 495);
				for (URL url : urls) {
					String line = url.toString();
					if ((line.contains(Execute(-8219, 8227))) && (!line.contains(Execute(-8266, -7851)))
							&& (!line.contains(Execute(-8282, 25134)))) {
						v = line.substring(line.indexOf(Execute(-8316, -17379)) + 13,
								line.indexOf(Execute(-8229, 31496)));
						Launcher.log(line + " " + v);
					}

					if ((line.contains(Execute(-8406, -1504))) && (!line.contains(Execute(-8237, 24971)))
							&& (!line.contains(Execute(-8244, 13787)))) {
						dv = line.substring(line.indexOf(Execute(-8406, -1504)) + 14,
								line.indexOf(Execute(-8399, 397)));
						Launcher.log(line + " " + dv);
					}
				}
				Launcher.log(Execute(-8288, -9630));
				arguments.add(Execute(-8314, 10403));
				arguments.add(Execute(-8275, 2278));
				arguments.add(Execute(-8233, -3746));
				arguments.add(Execute(-8203, 27894));
				arguments.add(Execute(-8313, -5373));
				arguments.add(Execute(-8301, -1410));
				arguments.add(Execute(-8280, 13719));
				arguments.add(v);
				arguments.add(Execute(-8308, -24420));
				arguments.add(Execute(-8253, 30115));
				arguments.add(Execute(-8286, 28452));
				arguments.add(Execute(-8264, -15442));
				arguments.add(Execute(-8231, -13336));
				arguments.add(dv);
				arguments.add(Execute(-8294, -28244));
				arguments.add(Execute(-8224, -9252) + v);
			}
			if (variant == 1164) {
				arguments.add(Execute(-8277, -17684));
				arguments.add(Execute(-8269, -3652));
				arguments.add(Execute(-8272, -29902));
				arguments.add(Execute(-8195, 15389));
				arguments.add(Execute(-8262, -21104));
				arguments.add(Execute(-8268, -27259));
				arguments.add(Execute(-8261, -21121));
				arguments.add(Execute(-8247, -32156));

				Launcher.debug(Execute(-8265, -26479));
				String v = Execute(-8274, 495), dv = Execute(-8274, 495);
				for (URL url : urls) {
					String line = url.toString();
					if ((line.contains(Execute(-8219, 8227))) && (!line.contains(Execute(-8266, -7851)))
							&& (!line.contains(Execute(-8282, 25134)))) {
						v = line.substring(line.indexOf(Execute(-8227, 4104)) + 13,
								line.indexOf(Execute(-8229, 31496)));
						Launcher.debug(line + " " + v);
					}

					if ((line.contains(Execute(-8300, 9058))) && (!line.contains(Execute(-8237, 24971)))
							&& (!line.contains(Execute(-8244, 13787)))) {
						dv = line.substring(line.indexOf(Execute(-8300, 9058)) + 14,
								line.indexOf(Execute(-8399, 397)));
						Launcher.debug(line + " " + dv);
					}
				}
				Launcher.debug(Execute(-8288, -9630));
				arguments.add(Execute(-8314, 10403));
				arguments.add(Execute(-8275, 2278));
				arguments.add(Execute(-8233, -3746));
				arguments.add(Execute(-8203, 27894));
				arguments.add(Execute(-8313, -5373));
				arguments.add(Execute(-8301, -1410));
				arguments.add(Execute(-8280, 13719));
				arguments.add(v);
				arguments.add(Execute(-8308, -24420));
				arguments.add(Execute(-8198, 776));
				arguments.add(Execute(-8286, 28452));
				arguments.add(Execute(-8264, -15442));
				arguments.add(Execute(-8231, -13336));
				arguments.add(dv);
				arguments.add(Execute(-8294, -28244));
				arguments.add(Execute(-8307, 11033) + v);
			}
			if (variant == 1165) {
				arguments.add(Execute(-8277, -17684));
				arguments.add(Execute(-8269, -3652));
				arguments.add(Execute(-8272, -29902));
				arguments.add(Execute(-8195, 15389));
				arguments.add(Execute(-8262, -21104));
				arguments.add(Execute(-8268, -27259));
				arguments.add(Execute(-8261, -21121));
				arguments.add(Execute(-8247, -32156));

				Launcher.debug(Execute(-8265, -26479));
				String v = Execute(-8279, -12762), dv = Execute(-8298, 21055);
				for (URL url : urls) {
					String line = url.toString();
					if ((line.contains(Execute(-8219, 8227))) && (!line.contains(Execute(-8266, -7851)))
							&& (!line.contains(Execute(-8282, 25134)))) {
						v = line.substring(line.indexOf(Execute(-8215, -2265)) + 13,
								line.indexOf(Execute(-8229, 31496)));
						Launcher.debug(line + " " + v);
					}

					if ((line.contains(Execute(-8303, 30059))) && (!line.contains(Execute(-8237, 24971)))
							&& (!line.contains(Execute(-8244, 13787)))) {
						dv = line.substring(line.indexOf(Execute(-8303, 30059)) + 14,
								line.indexOf(Execute(-8399, 397)));
						Launcher.debug(line + " " + dv);
					}
				}
				Launcher.debug(Execute(-8288, -9630));
				arguments.add(Execute(-8314, 10403));
				arguments.add(Execute(-8275, 2278));
				arguments.add(Execute(-8233, -3746));
				arguments.add(Execute(-8203, 27894));
				arguments.add(Execute(-8313, -5373));
				arguments.add(Execute(-8301, -1410));
				arguments.add(Execute(-8280, 13719));
				arguments.add(v);
				arguments.add(Execute(-8308, -24420));
				arguments.add(Execute(-8267, 20327));
				arguments.add(Execute(-8286, 28452));
				arguments.add(Execute(-8264, -15442));
				arguments.add(Execute(-8231, -13336));
				arguments.add(dv);
				arguments.add(Execute(-8294, -28244));
				arguments.add(Execute(-8210, -10513) + v);
			}
			boolean isfake = false;
			if (variant == 1112) {
				isfake = true;
				arguments.add(Execute(-8294, -28244));
				arguments.add(Execute(-8207, -18756));
				arguments.add(Execute(-8314, 10403));
				arguments.add(Execute(-8275, 2278));
				arguments.add(Execute(-8390, 938));
				arguments.add(Execute(-8305, 23401));
				arguments.add(Execute(-8233, -3746));
				arguments.add(Execute(-8273, -15789));
			}
			if (variant == 1122) {
				isfake = true;
				arguments.add(Execute(-8294, -28244));
				arguments.add(Execute(-8304, 27003));
				arguments.add(Execute(-8314, 10403));
				arguments.add(Execute(-8275, 2278));
				arguments.add(Execute(-8390, 938));
				arguments.add(Execute(-8305, 23401));
				arguments.add(Execute(-8233, -3746));
				arguments.add(Execute(-8273, -15789));
			}
			try {
				if (!isfake) {
					loader.loadClass(Execute(-8239, -19894));
					arguments.add(Execute(-8390, 938));
					arguments.add(Execute(-8239, -19894));
					isfake = true;
				}
			} catch (ClassNotFoundException e) {
			}
			try {
				if (!isfake) {
					loader.loadClass(Execute(-8305, 23401));
					arguments.add(Execute(-8390, 938));
					arguments.add(Execute(-8305, 23401));
					isfake = true;
				}
			} catch (ClassNotFoundException e) {
			}
			try {
				loader.loadClass(Execute(-8258, -24041));
				arguments.add(Execute(-8390, 938));
				arguments.add(Execute(-8258, -24041));
				isfake = true;
			} catch (ClassNotFoundException e) {
			}
			try {
				if (!isfake) {
					loader.loadClass(Execute(-8218, -23801));
					arguments.add(Execute(-8390, 938));
					arguments.add(Execute(-8218, -23801));
					isfake = true;
				}
			} catch (ClassNotFoundException e) {
			}
			Launcher.log(Execute(-8246, 10040) + isfake);
			if (isfake) {
				target = Execute(-8285, 19280);
			} else {
				target = Execute(-8230, 26588);
				if ((MainFrame.instance.serverList.getSelectedName().contains(Execute(-8226, 19389)))
						|| (MainFrame.instance.serverList.getSelectedName().contains(Execute(-8241, 8921)))
						|| (MainFrame.instance.serverList.getSelectedName().contains(Execute(-8312, -4113)))
						|| (MainFrame.instance.serverList.getSelectedName().contains(Execute(-8205, -28961)))) {
					target = Execute(-8257, 24750);
				}
				if (Config.debug) {
					Launcher.log(Execute(-8288, -9630));
					Launcher.log(Execute(-8319, -1409) + target);
					Launcher.log(Execute(-8288, -9630));
				}
			}
			Launcher.log(Execute(-8319, -1409) + target);
			if (Config.debug) {
				Launcher.log(Execute(-8396, -13281));
				for (String argument : arguments) {
					Launcher.log(argument);
				}
				Launcher.log(Execute(-8288, -9630));
			}
			MainFrame.instance.setVisible(false);
			FileUtils.prepare(new File(param4 + Execute(-8306, -27546)));
			worker.start();
		} catch (Exception e) {
			MainFrame.instance.setVisible(true);
			throw e;
		}
	}

	// Decodes the string table used by Execute
	static {
		String[] values = new String[STRING_COUNT];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char chunkLength = '\u0017';
		int address = -1;
		int seed = 170;
		boolean lastBlock = false;

		while (dataLength > 0) {
			address++;
			char[] chars = data.substring(address, address + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 236;
					break;
				case 1:
					mask = 196;
					break;
				case 2:
					mask = 9;
					break;
				case 3:
					mask = 111;
					break;
				case 4:
					mask = 97;
					break;
				case 5:
					mask = 104;
					break;
				default:
					mask = 51;
					break;
				}
				chars[index] = (char) (chars[index] ^ (seed ^ mask));
				index++;
			} while (index < chars.length);
			values[count++] = new String(chars).intern();
			address += chunkLength;
			if (address < dataLength) {
				chunkLength = data.charAt(address);
				continue;
			}
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = "".length();
			chunkLength = '\u000e';
			address = -1;
			seed = 22;
			lastBlock = true;
		}
		encrypted = values;
		decrypted = new String[STRING_COUNT];
		target = null;
		arguments = new ArrayList<String>();
		worker = new Thread(new Updater());
	}

	public static void applyToSystemLoader(URL[] urls) throws NoSuchMethodException, SecurityException,
			IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		ClassLoader cl = ClassLoader.getSystemClassLoader();
		if (cl instanceof URLClassLoader) {
			URLClassLoader urlCl = (URLClassLoader) cl;
			Method method = URLClassLoader.class.getDeclaredMethod(Execute(-8256, -20373),
					new Class[] { URL.class });
			method.setAccessible(true);
			Object[] arguments = new Object[1];
			for (int i = 0; i < urls.length; i++) {
				arguments[0] = urls[i];
				method.invoke(urlCl, arguments);
				if (Config.debug)
					System.out.println(Execute(-8193, -23420) + arguments[0]);
			}
		}
	}

	static int getVariant() {
		return variant;
	}

	static ClassPathLoader getLoader() {
		return loader;
	}

	// Returns the decoded table entry selected by the key pair, caching the result
	private static String Execute(int i, int j) {

		int slot = (i ^ 0xffffdfba) & 0xffff;

		if (encrypted[slot] == null)
			decrypted[slot] = "";
		if (decrypted[slot] == null) {

			char[] chars = encrypted[slot].toCharArray();
			int key;

			switch (chars[0] & 0xFF) {
			case 0:
				key = 24;
				break;
			case 1:
				key = 117;
				break;
			case 2:
				key = 74;
				break;
			case 3:
				key = 207;
				break;
			case 4:
				key = 136;
				break;
			case 5:
				key = 10;
				break;
			case 6:
				key = 242;
				break;
			case 7:
				key = 178;
				break;
			case 8:
				key = 253;
				break;
			case 9:
				key = 125;
				break;
			case 10:
				key = 164;
				break;
			case 11:
				key = 130;
				break;
			case 12:
				key = 102;
				break;
			case 13:
				key = 230;
				break;
			case 14:
				key = 80;
				break;
			case 15:
				key = 202;
				break;
			case 16:
				key = 88;
				break;
			case 17:
				key = 159;
				break;
			case 18:
				key = 239;
				break;
			case 19:
				key = 99;
				break;
			case 20:
				key = 243;
				break;
			case 21:
				key = 155;
				break;
			case 22:
				key = 208;
				break;
			case 23:
				key = 104;
				break;
			case 24:
				key = 21;
				break;
			case 25:
				key = 248;
				break;
			case 26:
				key = 96;
				break;
			case 27:
				key = 175;
				break;
			case 28:
				key = 15;
				break;
			case 29:
				key = 211;
				break;
			case 30:
				key = 120;
				break;
			case 31:
				key = 237;
				break;
			case 32:
				key = 37;
				break;
			case 33:
				key = 9;
				break;
			case 34:
				key = 54;
				break;
			case 35:
				key = 28;
				break;
			case 36:
				key = 218;
				break;
			case 37:
				key = 86;
				break;
			case 38:
				key = 133;
				break;
			case 39:
				key = 39;
				break;
			case 40:
				key = 238;
				break;
			case 41:
				key = 81;
				break;
			case 42:
				key = 209;
				break;
			case 43:
				key = 77;
				break;
			case 44:
				key = 29;
				break;
			case 45:
				key = 215;
				break;
			case 46:
				key = 185;
				break;
			case 47:
				key = 254;
				break;
			case 48:
				key = 231;
				break;
			case 49:
				key = 148;
				break;
			case 50:
				key = 212;
				break;
			case 51:
				key = 18;
				break;
			case 52:
				key = 142;
				break;
			case 53:
				key = 73;
				break;
			case 54:
				key = 71;
				break;
			case 55:
				key = 228;
				break;
			case 56:
				key = 147;
				break;
			case 57:
				key = 140;
				break;
			case 58:
				key = 241;
				break;
			case 59:
				key = 60;
				break;
			case 60:
				key = 176;
				break;
			case 61:
				key = 245;
				break;
			case 62:
				key = 255;
				break;
			case 63:
				key = 124;
				break;
			case 64:
				key = 172;
				break;
			case 65:
				key = 82;
				break;
			case 66:
				key = 186;
				break;
			case 67:
				key = 156;
				break;
			case 68:
				key = 244;
				break;
			case 69:
				key = 166;
				break;
			case 70:
				key = 49;
				break;
			case 71:
				key = 38;
				break;
			case 72:
				key = 146;
				break;
			case 73:
				key = 116;
				break;
			case 74:
				key = 183;
				break;
			case 75:
				key = 44;
				break;
			case 76:
				key = 66;
				break;
			case 77:
				key = 48;
				break;
			case 78:
				key = 236;
				break;
			case 79:
				key = 50;
				break;
			case 80:
				key = 200;
				break;
			case 81:
				key = 121;
				break;
			case 82:
				key = 179;
				break;
			case 83:
				key = 163;
				break;
			case 84:
				key = 233;
				break;
			case 85:
				key = 111;
				break;
			case 86:
				key = 109;
				break;
			case 87:
				key = 234;
				break;
			case 88:
				key = 145;
				break;
			case 89:
				key = 119;
				break;
			case 90:
				key = 108;
				break;
			case 91:
				key = 129;
				break;
			case 92:
				key = 101;
				break;
			case 93:
				key = 43;
				break;
			case 94:
				key = 100;
				break;
			case 95:
				key = 132;
				break;
			case 96:
				key = 17;
				break;
			case 97:
				key = 198;
				break;
			case 98:
				key = 150;
				break;
			case 99:
				key = 197;
				break;
			case 100:
				key = 112;
				break;
			case 101:
				key = 30;
				break;
			case 102:
				key = 134;
				break;
			case 103:
				key = 45;
				break;
			case 104:
				key = 67;
				break;
			case 105:
				key = 131;
				break;
			case 106:
				key = 252;
				break;
			case 107:
				key = 205;
				break;
			case 108:
				key = 87;
				break;
			case 109:
				key = 56;
				break;
			case 110:
				key = 144;
				break;
			case 111:
				key = 42;
				break;
			case 112:
				key = 46;
				break;
			case 113:
				key = 89;
				break;
			case 114:
				key = 8;
				break;
			case 115:
				key = 224;
				break;
			case 116:
				key = 11;
				break;
			case 117:
				key = 152;
				break;
			case 118:
				key = 47;
				break;
			case 119:
				key = 64;
				break;
			case 120:
				key = 27;
				break;
			case 121:
				key = 201;
				break;
			case 122:
				key = 32;
				break;
			case 123:
				key = 210;
				break;
			case 124:
				key = 196;
				break;
			case 125:
				key = 222;
				break;
			case 126:
				key = 213;
				break;
			case 127:
				key = 169;
				break;
			case 128:
				key = 247;
				break;
			case 129:
				key = 16;
				break;
			case 130:
				key = 105;
				break;
			case 131:
				key = 12;
				break;
			case 132:
				key = 249;
				break;
			case 133:
				key = 62;
				break;
			case 134:
				key = 51;
				break;
			case 135:
				key = 79;
				break;
			case 136:
				key = 103;
				break;
			case 137:
				key = 33;
				break;
			case 138:
				key = 158;
				break;
			case 139:
				key = 217;
				break;
			case 140:
				key = 72;
				break;
			case 141:
				key = 114;
				break;
			case 142:
				key = 193;
				break;
			case 143:
				key = 3;
				break;
			case 144:
				key = 190;
				break;
			case 145:
				key = 227;
				break;
			case 146:
				key = 135;
				break;
			case 147:
				key = 58;
				break;
			case 148:
				key = 75;
				break;
			case 149:
				key = 20;
				break;
			case 150:
				key = 41;
				break;
			case 151:
				key = 189;
				break;
			case 152:
				key = 69;
				break;
			case 153:
				key = 4;
				break;
			case 154:
				key = 85;
				break;
			case 155:
				key = 78;
				break;
			case 156:
				key = 251;
				break;
			case 157:
				key = 128;
				break;
			case 158:
				key = 1;
				break;
			case 159:
				key = 139;
				break;
			case 160:
				key = 149;
				break;
			case 161:
				key = 219;
				break;
			case 162:
				key = 5;
				break;
			case 163:
				key = 113;
				break;
			case 164:
				key = 97;
				break;
			case 165:
				key = 115;
				break;
			case 166:
				key = 34;
				break;
			case 167:
				key = 203;
				break;
			case 168:
				key = 68;
				break;
			case 169:
				key = 25;
				break;
			case 170:
				key = 31;
				break;
			case 171:
				key = 35;
				break;
			case 172:
				key = 95;
				break;
			case 173:
				key = 184;
				break;
			case 174:
				key = 7;
				break;
			case 175:
				key = 138;
				break;
			case 176:
				key = 6;
				break;
			case 177:
				key = 63;
				break;
			case 178:
				key = 177;
				break;
			case 179:
				key = 36;
				break;
			case 180:
				key = 93;
				break;
			case 181:
				key = 61;
				break;
			case 182:
				key = 2;
				break;
			case 183:
				key = 225;
				break;
			case 184:
				key = 23;
				break;
			case 185:
				key = 181;
				break;
			case 186:
				key = 92;
				break;
			case 187:
				key = 84;
				break;
			case 188:
				key = 106;
				break;
			case 189:
				key = 57;
				break;
			case 190:
				key = 90;
				break;
			case 191:
				key = 0;
				break;
			case 192:
				key = 154;
				break;
			case 193:
				key = 52;
				break;
			case 194:
				key = 91;
				break;
			case 195:
				key = 240;
				break;
			case 196:
				key = 13;
				break;
			case 197:
				key = 165;
				break;
			case 198:
				key = 141;
				break;
			case 199:
				key = 170;
				break;
			case 200:
				key = 187;
				break;
			case 201:
				key = 195;
				break;
			case 202:
				key = 53;
				break;
			case 203:
				key = 235;
				break;
			case 204:
				key = 174;
				break;
			case 205:
				key = 59;
				break;
			case 206:
				key = 168;
				break;
			case 207:
				key = 204;
				break;
			case 208:
				key = 182;
				break;
			case 209:
				key = 229;
				break;
			case 210:
				key = 19;
				break;
			case 211:
				key = 94;
				break;
			case 212:
				key = 55;
				break;
			case 213:
				key = 232;
				break;
			case 214:
				key = 188;
				break;
			case 215:
				key = 118;
				break;
			case 216:
				key = 226;
				break;
			case 217:
				key = 153;
				break;
			case 218:
				key = 40;
				break;
			case 219:
				key = 246;
				break;
			case 220:
				key = 160;
				break;
			case 221:
				key = 250;
				break;
			case 222:
				key = 110;
				break;
			case 223:
				key = 76;
				break;
			case 224:
				key = 22;
				break;
			case 225:
				key = 167;
				break;
			case 226:
				key = 122;
				break;
			case 227:
				key = 137;
				break;
			case 228:
				key = 180;
				break;
			case 229:
				key = 26;
				break;
			case 230:
				key = 157;
				break;
			case 231:
				key = 220;
				break;
			case 232:
				key = 192;
				break;
			case 233:
				key = 83;
				break;
			case 234:
				key = 199;
				break;
			case 235:
				key = 173;
				break;
			case 236:
				key = 126;
				break;
			case 237:
				key = 171;
				break;
			case 238:
				key = 123;
				break;
			case 239:
				key = 98;
				break;
			case 240:
				key = 162;
				break;
			case 241:
				key = 206;
				break;
			case 242:
				key = 70;
				break;
			case 243:
				key = 14;
				break;
			case 244:
				key = 143;
				break;
			case 245:
				key = 223;
				break;
			case 246:
				key = 221;
				break;
			case 247:
				key = 194;
				break;
			case 248:
				key = 65;
				break;
			case 249:
				key = 127;
				break;
			case 250:
				key = 216;
				break;
			case 251:
				key = 191;
				break;
			case 252:
				key = 161;
				break;
			case 253:
				key = 107;
				break;
			case 254:
				key = 214;
				break;
			default:
				key = 151;
				break;
			}

			int key1 = (j & 0xFF) - key;
			if (key1 < 0)
				key1 += 256;
			int key2 = ((j & 0xFFFF) >>> 8) - key;
			if (key2 < 0) {
				key2 += 256;
			}
			for (int index = 0; index < chars.length; index++) {
				if (index % 2 == 0) {
					chars[index] = ((char) (chars[index] ^ key1));
					int value = key1 >>> 3 | key1 << 5; // rotate right by 3
					key1 = (value ^ chars[index]) & 0xFF;
				} else {
					chars[index] = ((char) (chars[index] ^ key2));
					int value = key2 >>> 3 | key2 << 5; // rotate right by 3
					key2 = (value ^ chars[index]) & 0xFF;
				}
			}
			decrypted[slot] = new String(chars).intern();
		}

		return decrypted[slot];
	}
}
