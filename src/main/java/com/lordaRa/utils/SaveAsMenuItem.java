/*
 * Writes the text of the selected MLInternalFrame, as UTF-8, to a file chosen in a save dialog.
 * The path the dialog proposes depends on which FileMenu table holds the frame. A frame in the
 * open-files table gets its current path and an overwrite prompt if the target exists. A frame in
 * the new-files table gets its name plus ".txt" and is moved into the open-files table after
 * saving. Each successful save clears the frame's changed flag, sets its title to the saved path
 * and appends that path to the recent-files list.
 */
package com.lordaRa.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;

public class SaveAsMenuItem extends JMenuItem implements ActionListener
{
	Container container;
	/**
	 * Holds the last frame found selected and keeps that value between invocations.
	 */
	MLInternalFrame internalFrame;

	SaveAsMenuItem(Container container)
	{
		super("SaveAs");
		// Ctrl+A by default; setKeyStrokeForSaveAsMenuItem replaces it.
		this.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK, false));
		this.addActionListener(this);
		this.container=container;
	}
	
	public void setKeyStrokeForSaveAsMenuItem(KeyStroke saveAsMenuItemKeyStroke){
		this.setAccelerator(saveAsMenuItemKeyStroke);
	}


	public void actionPerformed(ActionEvent evt) 
	{
		//The selected MLInternalFrame is saved differently depending on whether
		//it is in the NewFilesHash or in the OpenFilesHash.
		Hashtable tempOpenMenuHash=FileMenu.getInternalFramesOpenFileNamesHashTable();
		Hashtable tempNewMenuHash=FileMenu.getInternalFramesNewFileNamesHashTable();
		Vector recentFileEntries=FileMenu.getRecentFileEntriesVector();

		// Every child of the container is scanned. A child that is not an MLInternalFrame triggers
		// an error dialog and leaves its slot null, so the selection test below skips it.
		Component[] componentInternalFrames=container.getComponents();
		MLInternalFrame[] internalFrames=new MLInternalFrame[componentInternalFrames.length];
		for(int i=0;i<internalFrames.length;i++)
		{
			try
			{
				internalFrames[i]=(MLInternalFrame)componentInternalFrames[i];
			}
			catch(ClassCastException cce)
			{
				JOptionPane.showMessageDialog(null,cce.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
			}
			// Only a selected frame is saved; if no frame is selected, the method ends without a
			// dialog.
			if(internalFrames[i]!=null && internalFrames[i].isSelected())
			{
				internalFrame=internalFrames[i];
				JScrollPane jspn=(JScrollPane)internalFrame.getContentPane().getComponent(0);
				// Here the editor is taken through getViewport and getView, but this still assumes
				// the first content child is a JScrollPane.
				JViewport jvp=jspn.getViewport();
				JEditorPane jep=(JEditorPane)jvp.getView();
				// A frame found in neither table is left unsaved.
				if(tempOpenMenuHash.containsKey(internalFrame))
				{
					String fileName=(String)tempOpenMenuHash.get(internalFrame);
					File file=new File(fileName);
					JFileChooser fileChooser=new JFileChooser();
					this.firePropertyChange("FileChooserOpened",fileChooser,null);
					// The dialog starts with the frame's current path preselected.
					fileChooser.setSelectedFile(file);
					int response=fileChooser.showSaveDialog(container);
					if(response==JFileChooser.APPROVE_OPTION)
					{
						file=fileChooser.getSelectedFile();
						// Only an existing target asks for confirmation; a new path is written
						// directly in the else branch.
						if(file.exists())
						{
							int result=JOptionPane.showConfirmDialog(internalFrame,"This File Already Exists, Do You want to Replace the Existing File ?","Confirm Dialog",JOptionPane.YES_NO_OPTION);
							// Closing the confirm dialog gives CLOSED_OPTION, which matches
							// neither branch, so nothing is written.
							if(result==JOptionPane.YES_OPTION)
							{
								try
								{
									// FileOutputStream truncates the existing file before the
									// editor text is written.
									DataOutputStream outputStream=new DataOutputStream(new FileOutputStream(file.getAbsolutePath()));
									outputStream.write(jep.getText().getBytes(StandardCharsets.UTF_8));
									outputStream.close();
									this.internalFrame.setChanged(false);
									// A trailing "*" marks unsaved changes; it is stripped first,
									// then the title is replaced by the saved path.
									if(this.internalFrame.getTitle().endsWith("*"))
									{
										this.internalFrame.setTitle(this.internalFrame.getTitle().substring(0,this.internalFrame.getTitle().length()-1));
									}
									internalFrame.setTitle(file.getAbsolutePath());
									// put replaces the frame's old path, so the open-files table
									// now points at the file just written.
									tempOpenMenuHash.put(internalFrame,file.getAbsolutePath());
									recentFileEntries.add(file.getAbsolutePath());
								}
								catch(FileNotFoundException fnfe)
								{
									JOptionPane.showMessageDialog(null,fnfe.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
								}
								catch(IOException ioexcep)
								{
									JOptionPane.showMessageDialog(null,ioexcep.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
								}
							}
							else if(result==JOptionPane.NO_OPTION)
							{
								return;
							}
						}
						else
						{
							try
							{
								DataOutputStream outputStream=new DataOutputStream(new FileOutputStream(file.getAbsolutePath()));
								outputStream.write(jep.getText().getBytes(StandardCharsets.UTF_8));
								outputStream.close();
								internalFrame.setChanged(false);
								if(internalFrame.getTitle().endsWith("*"))
								{
									internalFrame.setTitle(internalFrame.getTitle().substring(0,internalFrame.getTitle().length()-1));
								}
								internalFrame.setTitle(file.getAbsolutePath());
								tempOpenMenuHash.put(internalFrame,file.getAbsolutePath());
								recentFileEntries.add(file.getAbsolutePath());
							}
							catch(FileNotFoundException fnfe)
							{
								JOptionPane.showMessageDialog(null,fnfe.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
							}
							catch(IOException ioexcep)
							{
								JOptionPane.showMessageDialog(null,ioexcep.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
							}
						}
					}
				}
				else if(tempNewMenuHash.containsKey(internalFrame))
				{
					String newFileName=(String)tempNewMenuHash.get(internalFrame);
					// The frame's new-file name with ".txt" appended is proposed. This branch
					// shows no overwrite prompt, so an existing file chosen here is replaced.
					File currentFile=new File(newFileName+".txt");
					JFileChooser fileChooser=new JFileChooser();
					this.firePropertyChange("FileChooserOpened",fileChooser,null);
					fileChooser.setSelectedFile(currentFile);
					int response=fileChooser.showSaveDialog(container);
					if(response==JFileChooser.APPROVE_OPTION)
					{
						try
						{
							DataOutputStream outputStream=new DataOutputStream(new FileOutputStream(fileChooser.getSelectedFile()));
							outputStream.write(jep.getText().getBytes(StandardCharsets.UTF_8));
							outputStream.close();
							internalFrame.setChanged(false);
							if(internalFrame.getTitle().endsWith("*"))
							{
								internalFrame.setTitle(internalFrame.getTitle().substring(0,internalFrame.getTitle().length()-1));
							}
							internalFrame.setTitle(fileChooser.getSelectedFile().getAbsolutePath());
							//move the internalframe from the tempNewMenuHash
							//to the tempOpenMenuHash.
							tempNewMenuHash.remove(internalFrame);
							// Once removed from the new-files table, the frame is only in the
							// open-files table, so a later Save As on it takes the existing-file
							// branch.
							tempOpenMenuHash.put(internalFrame,fileChooser.getSelectedFile().getAbsolutePath());
							recentFileEntries.add(fileChooser.getSelectedFile().getAbsolutePath());
						}
						catch(FileNotFoundException fnfe)
						{
							JOptionPane.showMessageDialog(null,fnfe.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
						}
						catch(IOException ioexcep)
						{
							JOptionPane.showMessageDialog(null,ioexcep.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			}
		}

	}
}
