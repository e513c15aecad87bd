package com.lordaRa.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Saves the selected frame. A frame in the open-file table is written back to its own path with no
 * file chooser. A frame in the new-file table takes the SaveAs path, which asks for a name first.
 */
public class SaveMenuItem extends SaveAsMenuItem
{
	SaveMenuItem(Container container)
	{
		super(container);
		this.setText("Save");
		this.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK, false));
	}

	public void setKeyStrokeForSaveMenuItem(KeyStroke saveMenuItemKeyStroke){
		this.setAccelerator(saveMenuItemKeyStroke);
	}

	public void actionPerformed(ActionEvent evt)
	{
		Hashtable tempOpenMenuHash=FileMenu.getInternalFramesOpenFileNamesHashTable();
		Component[] components=container.getComponents();
		for(int i=0;i<components.length;i++)
		{
			if(components[i] instanceof MLInternalFrame && ((MLInternalFrame)components[i]).isSelected())
			{
				MLInternalFrame frame=(MLInternalFrame)components[i];
				if(!tempOpenMenuHash.containsKey(frame))
				{
					super.actionPerformed(evt);
					return;
				}
				try
				{
					DataOutputStream outputStream=new DataOutputStream(new FileOutputStream((String)tempOpenMenuHash.get(frame)));
					outputStream.write(frame.editorPane.getText().getBytes(StandardCharsets.UTF_8));
					outputStream.close();
					frame.setChanged(false);
					if(frame.getTitle().endsWith("*"))
					{
						frame.setTitle(frame.getTitle().substring(0,frame.getTitle().length()-1));
					}
				}
				catch(IOException ioexcep)
				{
					JOptionPane.showMessageDialog(null,ioexcep.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}
}
