package net.welrovan;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ClickListener implements MouseListener {
	
	final MainFrame owner;
	
	ClickListener(MainFrame frame) {
		owner = frame;
	}
	
	@Override
	public void mouseReleased(MouseEvent e) {
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
	}
	
	@Override
	public void mouseExited(MouseEvent e) {
	}
	
	@Override
	public void mouseEntered(MouseEvent e) {
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		if (!owner.serverList.isEmpty())
			if(e.getButton() == MouseEvent.BUTTON1) {
				ClickFeedback.playFeedback();
				Launcher.saveSetting(settingKey, Integer.valueOf(owner.serverList.getSelectedIndex()));
			}
	}
	
	private static final String settingKey;
	static {
		// Decode the obfuscated constant
		char[] chars = "".toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 7) {
				case 0: key = 246; break;
				case 1: key = 125; break;
				case 2: key = 166; break;
				case 3: key = 67; break;
				case 4: key = 255; break;
				case 5: key = 174; break;
				default: key = 251; break;
			}
			chars[i] = (char) (chars[i] ^ (74 ^ key));
			i++;
		}
		settingKey = new String(chars).intern();
	}
}
