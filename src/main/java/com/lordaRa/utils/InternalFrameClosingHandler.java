/*
 * Decides what happens when the user tries to close an editor frame. It first refreshes conf.txt
 * and the recent files menu through FileMenu's static helpers. It then branches on whether the
 * text changed and on which FileMenu table holds the frame: the open-files table for frames backed
 * by a file, or the new-files table otherwise. Unchanged frames close at once. Changed ones get a
 * Yes/No/Cancel prompt and stay open on Cancel or on a failed write. Every close path removes this
 * listener before setClosed, so the handler is not run again for that frame.
 */
package com.lordaRa.utils;

import java.awt.Container;
import java.beans.PropertyVetoException;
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
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class InternalFrameClosingHandler extends InternalFrameAdapter	{

	Container container;
	Hashtable internalFramesOpenFileNames;
	MLInternalFrame internalFrame;
	
	public InternalFrameClosingHandler(Container container,Hashtable internalFramesOpenFileNames,MLInternalFrame internalFrame)	{
	
		this.container=container;
		this.internalFramesOpenFileNames=internalFramesOpenFileNames;			
		this.internalFrame=internalFrame;	
	
	
	}

	public void internalFrameClosing(InternalFrameEvent e)	{
			    
	// Runs before any prompt, so conf.txt and the recent files menu are refreshed even when the
	// user then cancels and the frame stays open.
	FileMenu.updateConfFile();			
	FileMenu.updateRecentFilesMenu(FileMenu.recentFilesMenuItem);
	Hashtable tempOpenMenuHash=FileMenu.getInternalFramesOpenFileNamesHashTable();
	Hashtable tempNewMenuHash=FileMenu.getInternalFramesNewFileNamesHashTable();
	Vector recentFileEntries=FileMenu.getRecentFileEntriesVector();
			
					
			// An unchanged frame closes without asking; its new-files entry, if any, is dropped so
			// that table no longer holds the closed frame.
			if(internalFrame.getChanged()==false)	{

				try	{
					internalFrame.removeInternalFrameListener(this);
		 			internalFrame.setClosed(true);
		 		} catch(PropertyVetoException pve)																		{
		 		  JOptionPane.showMessageDialog(null,pve.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		 	 	}
				if(tempNewMenuHash.containsKey(internalFrame))	{
				
					tempNewMenuHash.remove(internalFrame);
		       	  }
			}
			else	{
			
				// A frame in the open-files table already has a path on disk, so Yes writes
				// straight to it; otherwise the frame came from New and Yes needs a file chooser.
				if(tempOpenMenuHash.containsKey(internalFrame))	{
				
					// Drops the title's last character for the prompt, e.g. a title abcd shows as
					// abc; no space separates it from the question text.
					String fileTitle=internalFrame.getTitle().substring(0,internalFrame.getTitle().length()-1);
					
					// Dismissing the dialog returns CLOSED_OPTION, which matches none of the
					// branches below, so the frame stays open just as on Cancel.
					int result=JOptionPane.showConfirmDialog(internalFrame,"Do You want to Save ?"+fileTitle,"Confirm Dialog",JOptionPane.YES_NO_CANCEL_OPTION);
					
					if(result== JOptionPane.YES_OPTION)	{
								
						String fileName=(String)tempOpenMenuHash.get(internalFrame);
						
						try	{
							
							// Opening the stream truncates the existing file; if the path cannot
							// be opened for writing, FileNotFoundException goes to the handler
							// below and the frame is not closed.
							DataOutputStream outputStream=new DataOutputStream (new FileOutputStream(fileName));
							// Relies on the layout MLInternalFrame builds: the first content pane
							// child is a JScrollPane whose view is the JEditorPane.
							JScrollPane jspn=(JScrollPane)internalFrame.getContentPane().getComponent(0);
							JViewport jvp=jspn.getViewport();
							JEditorPane jep=(JEditorPane)jvp.getView();
							
							try	{
								
								// The editor text is written as raw UTF-8 bytes with nothing added
								// before it.
								outputStream.write(jep.getText().getBytes(StandardCharsets.UTF_8));
								outputStream.close();
							}
							catch(IOException ioexcep)       {
								JOptionPane.showMessageDialog(null,ioexcep.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
								return;
							}
						}
						catch(FileNotFoundException fnfe)	{
							
							JOptionPane.showMessageDialog(null,fnfe.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
							return;
						}
						// When writing failed, the error is shown and the frame stays open.
						try	{
							
							internalFrame.removeInternalFrameListener(this);
		 					internalFrame.setClosed(true);
		 				}
		 				catch(PropertyVetoException pve)																		{
		 					JOptionPane.showMessageDialog(null,pve.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		 				}
					}
					else	if(result== JOptionPane.NO_OPTION)	{
						
						try	{
							
							internalFrame.removeInternalFrameListener(this);
		 					internalFrame.setClosed(true);
		 				}
		 				catch(PropertyVetoException pve)																		{
		 					JOptionPane.showMessageDialog(null,pve.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		 				}
					}		
			else	if(result== JOptionPane.CANCEL_OPTION)		{
							return;
		 			}
			}
			else	{
				
				String fileTitle=internalFrame.getTitle().substring(0,internalFrame.getTitle().length()-1);
					
				int result=JOptionPane.showConfirmDialog(internalFrame,"Do You want to Save ?"+fileTitle,"Confirm Dialog",JOptionPane.YES_NO_CANCEL_OPTION);							
				JScrollPane jspn=(JScrollPane)internalFrame.getContentPane().getComponent(0);
				JViewport jvp=jspn.getViewport();
				JEditorPane jep=(JEditorPane)jvp.getView();
	
				
				if(result== JOptionPane.YES_OPTION)	{
					
					String newFileName=(String)tempNewMenuHash.get(internalFrame);
					// The new-files table holds the frame's provisional name, and the chooser
					// suggests it with .txt appended, e.g. notes becomes notes.txt.
					File currentFile=new File(newFileName+".txt");	
		            
					JFileChooser	fileChooser= new JFileChooser();
		            		
		            		fileChooser.setSelectedFile(currentFile);
		            		int response=fileChooser.showSaveDialog(container);
		            
		          		// Any other chooser result leaves the frame open with nothing saved.
		          		if(response== JFileChooser.APPROVE_OPTION)   {
					
						        try     {
						        	 DataOutputStream outputStream=new DataOutputStream (new FileOutputStream(fileChooser.getSelectedFile().getAbsolutePath()));
		                				outputStream.write(jep.getText().getBytes(StandardCharsets.UTF_8));
		                				outputStream.close();
		              				}
		                			catch(FileNotFoundException fnfe)       {
		                    				JOptionPane.showMessageDialog(null,fnfe.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		                    				return;
		                			}
		               			catch(IOException ioexcep)       {
				                    		JOptionPane.showMessageDialog(null,ioexcep.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
				                    		return;
                				}
							try	{
		 						internalFrame.removeInternalFrameListener(this);
		 						internalFrame.setClosed(true);
		 					}
		 					catch(PropertyVetoException pve)	{
		 						JOptionPane.showMessageDialog(null,pve.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
							}
										
		 					// After a successful save, the frame moves from the new-files table to
		 					// the open-files table under the chosen path, and the path joins
		 					// recentFileEntries. Because conf.txt was rewritten at the top, the
		 					// path only reaches it on the next updateConfFile call.
		 					tempNewMenuHash.remove(internalFrame);
		 						
		 				//Make it open
			
		 					tempOpenMenuHash.put(internalFrame,fileChooser.getSelectedFile().getAbsolutePath());
		 					recentFileEntries.add(fileChooser.getSelectedFile().getAbsolutePath());
					}
				}
				else	if(result== JOptionPane.NO_OPTION)
					{
						try	{
		 					internalFrame.removeInternalFrameListener(this);
		 					internalFrame.setClosed(true);
		 				}
		 				catch(PropertyVetoException pve)	{
		 					JOptionPane.showMessageDialog(null,pve.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		 				}
						// No discards the text: nothing is written, and the provisional name is
						// released.
						tempNewMenuHash.remove(internalFrame);
				
		 			}
			else	if(result== JOptionPane.CANCEL_OPTION)	
						return;
			
			 	}
			}	
    		}
		}
