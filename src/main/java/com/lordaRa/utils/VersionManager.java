/*
 * Reports a product's run to a SOAP version manager service and uploads its standard-error log
 * there. Constructing a VersionManager starts a daemon thread. Its run method creates the
 * per-product directories, gets the service stub, reads or requests a stored user ID, and sends an
 * active status with host details. It then moves the current error log into an _old file, opens a
 * fresh log (optionally as System.err) and uploads the _old file in chunks. A shutdown hook calls
 * finalize, which sends an inactive status and appends an end marker. The stub must exist before
 * the user ID is fetched, and the log must be backed up before a new one is created.
 */
package com.lordaRa.utils;

import com.lordaRa.versionManager.stubs.ProductInfo;
import com.lordaRa.versionManager.stubs.UserStatusInfo;
import com.lordaRa.versionManager.stubs.VersionManagerSoap_Stub;
import com.lordaRa.versionManager.stubs.VersionManager_Impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.xml.rpc.Stub;

/**
 * Daemon thread that reports this product's use to the version manager service. It keeps its files
 * under LordaRaVersionManager/<productId>, relative to the working directory.
 */
public class VersionManager extends Thread{
	
	String operatingSystemName					= null;
	String productId							= null;
	Calendar startDateTime						= null;
	String ipAddress							= null;
	String hostName								= null;
	String versionManagerUserId					= null;
	String outDirName;
	PrintStream standardErrorToFileStream		= null;
	boolean divertErrorStream;
	
	
	/**
	 * Set when the error log is opened and printed again in the end marker written by finalize.
	 */
	Date today									= null;
	InetAddress inetAddress						= null;
	Properties systemProperties					= null;
	VersionManagerSoap_Stub versionManagerSoap_Stub = null;
    ProductInfo productInfo                     = null;
    UserStatusInfo userStatusInfo               = null;


	
	/**
	 * Starts the reporting thread at once with standard error diverted to the log file; a null or
	 * empty product ID shows a warning and exits the JVM with status 0.
	 */
	public VersionManager(String productId){
		this.productId = productId;
		divertErrorStream = true;

		this.setName("VersionManager");
		if(productId == null || productId.equalsIgnoreCase("")){
			JOptionPane.showMessageDialog(null,"Invalid ProductId","VersionManager",JOptionPane.WARNING_MESSAGE);
			System.exit(0);
		}
		// As a daemon, this thread does not keep the JVM alive while it waits on the service.
		this.setDaemon(true);
		start();
	}
	
	/**
	 * Same as the one-argument constructor, except that divertErrorStream decides whether
	 * System.err is replaced by the log stream.
	 */
	public VersionManager(String productId,boolean divertErrorStream){
		this.productId = productId;
		this.divertErrorStream = divertErrorStream;
		this.setName("VersionManager");

		if(productId == null || productId.equalsIgnoreCase("")){
			JOptionPane.showMessageDialog(null,"Invalid ProductId","VersionManager",JOptionPane.WARNING_MESSAGE);
			System.exit(0);
		}
		this.setDaemon(true);
		start();
	}

	public void run(){
		
		outDirName = "LordaRaVersionManager";
		File outDir = new File(outDirName);
		if(!outDir.exists())
			outDir.mkdir();

		File prodIDDirName = new File(outDirName+"/"+productId);	
		if(!prodIDDirName.exists())
			prodIDDirName.mkdir();
			
		// On JVM exit the hook reports the inactive status and writes the end marker through
		// finalize; any throwable is swallowed so shutdown continues.
		Runtime.getRuntime().addShutdownHook(new Thread(){ public void run(){ try{ VersionManager.this.finalize(); }catch(Throwable t){} } });
	
		// The stub must be set first, because the user ID lookup may ask the service for a new ID.
		versionManagerSoap_Stub = getRemoteReference();
		versionManagerUserId = getVersionManagerUserId();
		systemProperties = System.getProperties();
		// Name and version joined by a space, for example "Linux 5.4".
		operatingSystemName = (systemProperties.getProperty("os.name")+" "+systemProperties.getProperty("os.version"));
		startDateTime = Calendar.getInstance();
		try{
			inetAddress = InetAddress.getLocalHost();
		}catch(UnknownHostException uhe){
			// Falls back to loopback so the address and host name below come from a non-null
			// address.
			inetAddress = InetAddress.getLoopbackAddress();
		}
		ipAddress = inetAddress.getHostAddress();
		hostName = inetAddress.getHostName();
		
		productInfo = new ProductInfo();
		productInfo.setProductID(productId);
		productInfo.setOperatingSystem(operatingSystemName);
		productInfo.setIpAddress(ipAddress);
		productInfo.setHostName(hostName);
		productInfo.setVersionManagerUserID(versionManagerUserId);
		
		userStatusInfo = new UserStatusInfo();
		userStatusInfo.setStatus(true);
		userStatusInfo.setProductID(productId);
		userStatusInfo.setVersionManagerUserID(versionManagerUserId);
		userStatusInfo.setCurrDateTime(startDateTime);

		// backup the error log.
		backupErrorLog();
		
		// create an error file output stream.
		standardErrorToFileStream = createErrorLogFile();
		
		// Diversion happens only after the new log stream exists; the previous log has already
		// been moved into the _old file uploaded below.
		if(divertErrorStream)
			System.setErr(standardErrorToFileStream);		

		// Remote failures here are ignored so the upload below still runs.
		try{
			versionManagerSoap_Stub.currentStatus(userStatusInfo);
			versionManagerSoap_Stub.acceptVersionManagerUserInfo(productInfo);
		}catch(java.rmi.RemoteException re){
		}
		// Uploads the log left by earlier runs; the file is deleted only if every send succeeds.
		sendFile(outDirName+"/"+productId+"/vrm_ErrorLog/"+"error_"+productId+"_"+versionManagerUserId+"_old"+".log","");	
		
	}


	/**
	 * Returns the user ID stored in VersionManager.conf. When the file is absent, or its
	 * LordaRaVersionManagerUserID is missing or the text "null", it asks the service for a new ID
	 * and writes it back so later runs reuse it. Returns null if the service cannot supply one.
	 */
	public String getVersionManagerUserId(){
		String userID = null;
		
		String VERSION_MANAGER_CONF_FILE = "LordaRaVersionManager/"+productId+"/VersionManager.conf";
		try{
			InputStream propInputStream = new FileInputStream(new File(VERSION_MANAGER_CONF_FILE));
			Properties prop = new Properties();
	    	prop.load(propInputStream);
	    	propInputStream.close();
	    	userID = prop.getProperty("LordaRaVersionManagerUserID");
	    	if(userID == null || userID.equalsIgnoreCase("null")){
	    		userID = versionManagerSoap_Stub.getNewUserID(productId);
	    		prop.setProperty("LordaRaVersionManagerUserID",userID);
	    		try{
	    			propInputStream.close();
	    			FileOutputStream fos = new FileOutputStream(VERSION_MANAGER_CONF_FILE);
    				prop.store(fos,"LordaRa VersionManager UserID");
    				fos.flush();
    				fos.close();
    				return(userID);
	    		}catch(IOException ioe){
	    		}
	    		catch(Exception e){
				}	
	    	}
	    	propInputStream.close();
	    	return(userID);
		}catch(FileNotFoundException fnfe){
			Properties properties = new Properties();
			try{
				userID = versionManagerSoap_Stub.getNewUserID(productId);
			}catch(RemoteException re){
			userID = null;	
			}
			try{
				// Properties rejects a null value with a NullPointerException, so after a failed
				// service call the file is written without the key and the next run asks again.
				properties.setProperty("LordaRaVersionManagerUserID",userID);
			}catch(Exception e){
			}
			try{
				FileOutputStream fos = new FileOutputStream(VERSION_MANAGER_CONF_FILE);
    			properties.store(fos,"LordaRa VersionManager UserID");
    			fos.flush();
    			fos.close();
    			return(userID);
    		}catch(IOException ioe){
    		}
    		catch(Exception e){
    		}	
		}catch(IllegalArgumentException iae){
		}catch(IOException ioe){
		}
		return(userID);
	}
	
	/**
	 * Sends an inactive status carrying the original start time and appends an end marker to the
	 * current log; it is called from the shutdown hook.
	 */
	protected void finalize() throws Throwable{
		
		String errorLogName = "error_"+productId+"_"+versionManagerUserId+".log";	

		userStatusInfo.setStatus(false);
		userStatusInfo.setProductID(productId);
		userStatusInfo.setVersionManagerUserID(versionManagerUserId);
		userStatusInfo.setCurrDateTime(startDateTime);
		
		try{
			versionManagerSoap_Stub.currentStatus(userStatusInfo);
		}catch(RemoteException re){
		}	
		
		try{
			// Reopens the current log in append mode, whether or not System.err was diverted.
			standardErrorToFileStream = new PrintStream(new FileOutputStream(outDirName+"/"+productId+"/vrm_ErrorLog/"+errorLogName,true));
		}catch(FileNotFoundException fnfe){

		}
		// today was captured by createErrorLogFile, so the end marker repeats the start time.
		standardErrorToFileStream.println("----- End   : "+today+" --------");
		standardErrorToFileStream.flush();
		standardErrorToFileStream.close();
	}

    /**
     * Builds the JAX-RPC stub from the generated service implementation.
     */
    VersionManagerSoap_Stub getRemoteReference() {
            VersionManager_Impl impl = new VersionManager_Impl();
            Stub stub = (Stub)impl.getVersionManagerSoap();
            // -DversionManager.endpoint=URL points the client at another service address.
            String endpoint = System.getProperty("versionManager.endpoint");
            // Without the property the stub keeps its built-in address.
            if(endpoint != null)
                stub._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
        return (VersionManagerSoap_Stub)stub;
    }

	/**
	 * Opens error_<productId>_<userId>.log for appending and writes a start marker; a new file
	 * also gets the vrm_ErrorLog directory and a header. On failure it returns the field's
	 * previous value.
	 */
	PrintStream createErrorLogFile(){
	
		String errorFileName = "error_"+productId+"_"+versionManagerUserId+".log";
		today = null;
		try{
			today = new Date();
			File errorFile = new File(outDirName+"/"+productId+"/vrm_ErrorLog/"+errorFileName);
			File dirName = new File(outDirName+"/"+productId+"/vrm_ErrorLog");
			// An existing log only gets a new start marker, keeping its earlier content.
			if(errorFile.exists()){
				standardErrorToFileStream = new PrintStream(new FileOutputStream(outDirName+"/"+productId+"/vrm_ErrorLog/"+errorFileName,true));
				standardErrorToFileStream.println("\n\n----- Start : "+today+" --------");
				standardErrorToFileStream.flush();
				return(standardErrorToFileStream);
			}
			dirName.mkdir();
			standardErrorToFileStream = new PrintStream(new FileOutputStream(outDirName+"/"+productId+"/vrm_ErrorLog/"+errorFileName,true));
			standardErrorToFileStream.println("//Do not modify this file. This is a computer generated LordaRa VersionManager File.");
			standardErrorToFileStream.println("//");
			standardErrorToFileStream.println("//");
			standardErrorToFileStream.println("//");			
			standardErrorToFileStream.println("\n\n");				
			standardErrorToFileStream.println("\n\n----- Start : "+today+" --------");
			standardErrorToFileStream.flush();
		}catch(FileNotFoundException fnfe){
		}catch(IOException ioe){
		}catch(SecurityException se){
		}
		return(standardErrorToFileStream);
	}
	
	
	/**
	 * Appends the current log's lines to the matching _old log and deletes the current one, so
	 * each run starts a fresh file while unsent history accumulates in _old. Does nothing if there
	 * is no current log.
	 */
	void backupErrorLog(){
	
		BufferedReader inputReader = null;
		PrintWriter printWriter = null;
		String inputString = null;
		
		String errorFileName = "error_"+productId+"_"+versionManagerUserId+".log";	
		File errorFile;
		try{
			errorFile = new File(outDirName+"/"+productId+"/vrm_ErrorLog/"+errorFileName);
			if(!errorFile.exists()){
				return;
			}
			inputReader	= new BufferedReader(new FileReader(outDirName+"/"+productId+"/vrm_ErrorLog/"+errorFileName));
			// Dropping the last four characters strips ".log", so error_P_U.log becomes
			// error_P_U_old.log.
			printWriter = new PrintWriter(new FileWriter(outDirName+"/"+productId+"/vrm_ErrorLog/"+errorFileName.substring(0,errorFileName.length()-4)+"_old"+".log",true));
			while((inputString = inputReader.readLine())!=null){
				printWriter.println(inputString);			
			}
			printWriter.flush();
			inputReader.close();
			printWriter.close();
			errorFile.delete();
		}catch(FileNotFoundException fnfe){
			return;
		}catch (IOException ioe){
		}
	
	}
	
	/**
	 * Uploads a log file to the service in chunks of about 50 KB and deletes it only when every
	 * send returns "OK". Lines are joined without separators.
	 */
	public void sendFile(String fileName, String token){
	
		BufferedReader inputReader = null;
		String fileContents = null;
		StringBuffer strBuffer = null;
		StringBuffer tempStrBuffer = null;
		String reply = null;
		boolean canDelete = true;

		File file = new File(fileName);
		// Files of 819200 bytes (800 KB) or more are deleted unsent; a missing file reports length
		// 0 and is caught by the existence check below.
		if(file.length()>=800*1024){
			file.delete();
		}
		
		if(!file.exists()){
			return;
		}
			
		try{
			inputReader = new BufferedReader(new FileReader(fileName));
			strBuffer = new StringBuffer();
			tempStrBuffer = new StringBuffer();
			
			long bufferLength = 0;
			long bytesToSendAtATime = 50*1024;
			
			while((fileContents = inputReader.readLine())!= null){
				// a failure on a single chunk moves on to the next line
				try{
					strBuffer.append(fileContents);
					// tempStrBuffer holds the joined lines that still fit in 51200 characters; a
					// line that pushes past the limit causes tempStrBuffer to be sent without it.
					// With 30000-character lines, the first fits, the second makes 60000, so the
					// first is sent and the second starts the next buffer.
					if(strBuffer.length() <= bytesToSendAtATime){
						tempStrBuffer = new StringBuffer(strBuffer.toString());
						continue;
					}
					reply = null;
					try{
						reply = versionManagerSoap_Stub.submitErrors(tempStrBuffer.toString(),versionManagerUserId,productId);
					}catch (RemoteException re){
					}
					// Any reply other than "OK", or none, stops reading and keeps the file for a later run.
					if("OK".equals(reply)){
						bufferLength = bufferLength + strBuffer.length();
					}else{
						canDelete = false;
						break;
					}
					strBuffer = new StringBuffer(fileContents);
					tempStrBuffer = new StringBuffer(fileContents);
					// A line of 51200 characters or more is sent alone right away.
					if(strBuffer.length() < bytesToSendAtATime){
						continue;
					}
					tempStrBuffer = new StringBuffer();
					
					reply = null;
					try{
						reply = versionManagerSoap_Stub.submitErrors(strBuffer.toString(),versionManagerUserId,productId);
					}catch (RemoteException re){
					}
					// As above, a failed send keeps the file.
					if("OK".equals(reply)){
						bufferLength = bufferLength + strBuffer.length();
					}else{
						canDelete = false;
						break;
					}
					// The long line went alone, so the next line starts an empty buffer.
					strBuffer = new StringBuffer();
				}catch(Exception e){
				}
			}
			
			reply = null;
			try{
				// The last pending chunk is sent here, also after a break; a failed reply keeps
				// the file.
				reply = versionManagerSoap_Stub.submitErrors(tempStrBuffer.toString(),versionManagerUserId,productId);
			}catch (RemoteException re){
			}
			if("OK".equals(reply)){
				bufferLength = bufferLength + tempStrBuffer.length();
			}else{
				canDelete = false;
			}

			inputReader.close();
			if(canDelete)
				file.delete();
		}catch (FileNotFoundException fnfe){
		}catch (IOException ioe){
		}catch(Exception e){
		}
	}
}
