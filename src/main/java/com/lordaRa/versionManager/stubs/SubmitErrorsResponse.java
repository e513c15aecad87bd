/*
 * Bean holding the single string submitErrorsResult; its no-argument constructor and setter let
 * the literal serializer fill it after creating it.
 */
package com.lordaRa.versionManager.stubs;

public class SubmitErrorsResponse {

	public SubmitErrorsResponse() {

	}

	public SubmitErrorsResponse(String submitErrorsResult) {

		this.submitErrorsResult = submitErrorsResult;
	}

	/**
	 * @return the submitErrorsResult
	 */
	public String getSubmitErrorsResult() {

		return submitErrorsResult;
	}

	/**
	 * @param submitErrorsResult the submitErrorsResult to set
	 */
	public void setSubmitErrorsResult(String submitErrorsResult) {

		this.submitErrorsResult = submitErrorsResult;
	}

	private String submitErrorsResult;
}
